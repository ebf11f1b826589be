package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/**
 * The lock screen's own events. The constructor keeps the error tracker and the two strategies of
 * the one the Dagger component calls; its ad, adaptive banner, content, web view, URL event and
 * pixel trackers serve the ad and web view events, which are not written yet.
 */
class LockScreenEventsTracker(
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
) {
    /** A content item shown in its slot, to Firebase and to the backend. */
    fun trackContentImpression(contentItem: ContentItemModel, layoutItemType: LayoutItemTypeModel) {
        val params = mapOf(
            PARAM_CONTENT_ID to contentItem.id,
            PARAM_LAYOUT_ITEM_TYPE to layoutItemType.name,
            PARAM_SOURCE to contentItem.sourceName,
            PARAM_SPONSORED to contentItem.isSponsored,
            PARAM_CACHE_HIT to contentItem.cacheHit,
        )
        firebaseAnalytics.trackEvent(EVENT_CONTENT_IMPRESSION, params)
        backendAnalytics.trackEvent(EVENT_CONTENT_IMPRESSION, params)
    }

    /** A lock screen step that either succeeded or failed, to Firebase and to the backend. */
    fun trackEvent(eventName: String, isFailed: Boolean) {
        val params = mapOf(PARAM_FAILED to isFailed)
        firebaseAnalytics.trackEvent(eventName, params)
        backendAnalytics.trackEvent(eventName, params)
    }

    /** The lock screen unlocked with [unlockType] (the gesture, or the shortcut whose app opens). */
    fun trackUnlock(unlockType: UnlockType) {
        val params = mapOf(PARAM_UNLOCK_TYPE to unlockType::class.simpleName)
        firebaseAnalytics.trackEvent(EVENT_UNLOCK, params)
        backendAnalytics.trackEvent(EVENT_UNLOCK, params)
    }

    /** A tap on the lock screen's customize topics control. */
    fun trackCustomizeContentClick() {
        firebaseAnalytics.trackEvent(EVENT_CUSTOMIZE_CONTENT_CLICK)
    }

    /** A tap on the notification access shortcut; [toSettings] when it leaves for the system settings. */
    fun trackNotificationsClick(toSettings: Boolean) {
        firebaseAnalytics.trackEvent(EVENT_NOTIFICATIONS_CLICK, mapOf(PARAM_TO_SETTINGS to toSettings))
    }

    fun trackContentError(message: String, screenModel: ScreenModel?) {
        lockScreenErrorTracker.trackError(message, screenModel?.let { "screen ${it.id} (${it.userAction})" })
    }

    private companion object {
        const val EVENT_CONTENT_IMPRESSION = "content_impression"
        const val PARAM_CONTENT_ID = "content_id"
        const val PARAM_LAYOUT_ITEM_TYPE = "layout_item_type"
        const val PARAM_SOURCE = "source"
        const val PARAM_SPONSORED = "sponsored"
        const val PARAM_CACHE_HIT = "cache_hit"
        const val PARAM_FAILED = "failed"
        const val EVENT_UNLOCK = "lockscreen_unlock"
        const val PARAM_UNLOCK_TYPE = "unlock_type"
        const val EVENT_CUSTOMIZE_CONTENT_CLICK = "lockscreen_customize_content_click"
        const val EVENT_NOTIFICATIONS_CLICK = "lockscreen_notifications_click"
        const val PARAM_TO_SETTINGS = "to_settings"
    }
}
