/*
 * Groups ad reporting. Impressions combine an analytics event, whose parameters
 * AdEventParamsGenerator builds, with the ad's own tracker URLs sent through NativeAdTracker.
 * Native ad loading outcomes go out as named Firebase events.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/**
 * Ad events: impressions go to Firebase and the event backend and fire the ad's impression
 * trackers; the loading of native ads is reported to Firebase.
 */
class AdEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val combinedAnalytics: CombinedAnalyticsStrategy,
    private val nativeAdTracker: NativeAdTracker,
    private val paramsGenerator: AdEventParamsGenerator,
) {
    suspend fun trackImpression(ad: ContentItemModel) {
        // Suspends while the parameters are generated, and the tracker URLs are fired only after
        // this event has been handed on.
        combinedAnalytics.trackEvent(EVENT_AD_IMPRESSION, paramsGenerator.generate(ad))
        nativeAdTracker.track(ad.impressionTrackerUrls)
    }

    /** A native ad request of [adUnitId] on [network] and how it ended ([eventName]). */
    fun trackNativeAdLoad(eventName: String, network: String, adUnitId: String, errorCode: Int? = null) {
        // errorCode defaults to null and is then sent as a null error_code parameter, not left
        // out.
        firebaseAnalytics.trackEvent(eventName, mapOf("network" to network, "ad_unit_id" to adUnitId, "error_code" to errorCode))
    }

    private companion object {
        const val EVENT_AD_IMPRESSION = "ad_impression"
    }
}
