/*
 * Maps each Google native ad event onto AdEventTracker's native ad load report. The event's name
 * becomes the Firebase event name, and its network, ad unit id and error code are sent as
 * parameters.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdEvent
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository

/**
 * Google native ad requests and how they end (loaded, failed, timed out), to Firebase. Shown ads
 * are reported by the lock screen's tracker, so the pixel repository is not used here.
 */
class GoogleNativeAdEventTracker(
    private val adEventTracker: AdEventTracker,
    firebaseAnalytics: AnalyticsStrategy,
    mediaOceanPixelRepository: MediaOceanPixelRepository,
) {
    fun track(event: GoogleNativeAdEvent) {
        // errorCode is passed along unchanged, including null.
        adEventTracker.trackNativeAdLoad(event.name, event.network, event.adUnitId, event.errorCode)
    }
}
