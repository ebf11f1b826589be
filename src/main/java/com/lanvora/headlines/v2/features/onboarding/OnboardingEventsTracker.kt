/*
 * Sends onboarding dialog events to two analytics strategies. Each public method builds its own
 * parameters and hands them to track, which adds the variant and posts the same event to Firebase
 * and then to the backend.
 */
package com.lanvora.headlines.v2.features.onboarding

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination

/** The onboarding dialogs' events, with the install's variant, sent to Firebase and the backend. */
class OnboardingEventsTracker(
    private val onboardingVariant: OnboardingVariant,
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker
) {
    suspend fun trackDialogShown(destination: OnboardingDialogDestination) =
        track(EVENT_DIALOG_SHOWN, mapOf("dialog" to destination.name))

    suspend fun trackDialogContinue(destination: OnboardingDialogDestination, isOptedIn: Boolean) =
        track(EVENT_DIALOG_CONTINUE, mapOf("dialog" to destination.name, "opt_in" to isOptedIn))

    /**
     * The variant is appended last, and with Map plus it replaces any key of the same name in
     * params. For example, trackDialogContinue(destination, true) on a default install sends
     * dialog, opt_in=true and variant="default".
     */
    private suspend fun track(eventName: String, params: Map<String, Any?>) {
        val eventParams = params + ("variant" to onboardingVariant.getVariant())
        // Firebase is called first. If that call throws, the backend call is not reached.
        firebaseAnalytics.trackEvent(eventName, eventParams)
        backendAnalytics.trackEvent(eventName, eventParams)
    }

    private companion object {
        const val EVENT_DIALOG_SHOWN = "onboarding_dialog_shown"
        const val EVENT_DIALOG_CONTINUE = "onboarding_dialog_continue"
    }
}
