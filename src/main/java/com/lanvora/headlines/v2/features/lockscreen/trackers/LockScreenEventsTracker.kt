/*
 * The central reporter for lock screen events. Most events are sent with the same parameters to
 * both Firebase and the backend strategy. Content impressions branch on whether the item is
 * sponsored. Content errors go to the lock screen error tracker, and adaptive banner events are
 * handed straight to their own tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * The lock screen's own events. An ad shown is also reported as an ad impression, with its
 * trackers and the verification pixel; an article's impression trackers are URL events. The
 * content event, URI and web view error dependencies serve the web view events, not written yet.
 */
class LockScreenEventsTracker(
    private val adEventTracker: AdEventTracker,
    private val adaptiveBannerEventTracker: AdaptiveBannerEventTracker,
    contentEventTracker: ContentEventTracker,
    uriUtil: UriUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    webViewErrorTracker: WebViewErrorTracker,
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
    private val urlEventTracker: UrlEventTracker,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository,
) {
    /** A content item shown in its slot, to Firebase and to the backend. */
    suspend fun trackContentImpression(contentItem: ContentItemModel, layoutItemType: LayoutItemTypeModel) {
        // One map is built and sent to both strategies, so Firebase and the backend see the same
        // names and values.
        val params = mapOf(
            PARAM_CONTENT_ID to contentItem.id,
            PARAM_LAYOUT_ITEM_TYPE to layoutItemType.name,
            PARAM_SOURCE to contentItem.sourceName,
            PARAM_SPONSORED to contentItem.isSponsored,
            PARAM_CACHE_HIT to contentItem.cacheHit,
        )
        firebaseAnalytics.trackEvent(EVENT_CONTENT_IMPRESSION, params)
        backendAnalytics.trackEvent(EVENT_CONTENT_IMPRESSION, params)
        // Sponsored items take the ad path: the ad impression event with the ad's tracker URLs,
        // then the verification pixel keyed by the item's id and source name. Articles take
        // neither.
        if (contentItem.isSponsored) {
            adEventTracker.trackImpression(contentItem)
            mediaOceanPixelRepository.trackImpression(contentItem.id, contentItem.sourceName)
        } else {
            // Each of an article's tracker URLs becomes its own URL event named
            // content_impression, and an empty list sends none.
            contentItem.impressionTrackerUrls.forEach { urlEventTracker.trackEvent(EVENT_CONTENT_IMPRESSION, it) }
        }
    }

    /**
     * The event goes unchanged to AdaptiveBannerEventTracker.
     */
    fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent) = adaptiveBannerEventTracker.track(event)

    /** A lock screen step that either succeeded or failed, to Firebase and to the backend. */
    fun trackEvent(eventName: String, isFailed: Boolean) {
        // eventName is used exactly as given, and failed is the only parameter.
        val params = mapOf(PARAM_FAILED to isFailed)
        firebaseAnalytics.trackEvent(eventName, params)
        backendAnalytics.trackEvent(eventName, params)
    }

    /** The lock screen unlocked with [unlockType] (the gesture, or the shortcut whose app opens). */
    fun trackUnlock(unlockType: UnlockType) {
        // The parameter is the class's simple name, so UnlockType.Phone is reported as Phone.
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
        // Sent to Firebase only, unlike the unlock and step events.
        firebaseAnalytics.trackEvent(EVENT_NOTIFICATIONS_CLICK, mapOf(PARAM_TO_SETTINGS to toSettings))
    }

    fun trackContentError(message: String, screenModel: ScreenModel?) {
        // With a screen whose id is 7, the context reads "screen 7 (…)" followed by its user
        // action in the parentheses. Without a screen, the context is null.
        lockScreenErrorTracker.trackError(message, screenModel?.let { "screen ${it.id} (${it.userAction})" })
    }

    /**
     * The event and parameter names as Firebase and the backend receive them.
     */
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
