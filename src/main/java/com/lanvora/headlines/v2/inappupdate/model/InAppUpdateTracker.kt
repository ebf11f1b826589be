/*
 * Sends the in-app update prompt's events through one analytics strategy: the prompt shown and its
 * two buttons without parameters, and an update's start and install with a version code.
 */
package com.lanvora.headlines.v2.inappupdate.model

import com.lanvora.analytics.core.AnalyticsStrategy

/**
 * The in-app update prompt's events. Injected into the carousel lock screen's view model too.
 */
class InAppUpdateTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
) {
    fun trackUpdateStarted(availableVersionCode: Int) {
        firebaseAnalytics.trackEvent("inapp_update_started", mapOf("available_version_code" to availableVersionCode))
    }

    /**
     * versionCode is the one stored when the update started, which AppUpdateHandler reads after
     * the package is replaced.
     */
    fun trackUpdateInstalled(versionCode: Int) {
        firebaseAnalytics.trackEvent("inapp_update_installed", mapOf("version_code" to versionCode))
    }

    fun trackPromptShown() {
        firebaseAnalytics.trackEvent("inapp_update_prompt_shown")
    }

    fun trackUpdateNowClick() {
        firebaseAnalytics.trackEvent("inapp_update_now_click")
    }

    fun trackRemindLaterClick() {
        firebaseAnalytics.trackEvent("inapp_update_remind_later_click")
    }
}
