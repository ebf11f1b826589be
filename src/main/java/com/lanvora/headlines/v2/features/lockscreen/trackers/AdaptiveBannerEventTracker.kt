/*
 * Forwards each adaptive banner event to Firebase under a prefixed name. For impressions only, it
 * also records a verification pixel.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerImpression

/** The carousel's adaptive banner: each event to Firebase, and the verification pixel for each impression. */
class AdaptiveBannerEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository,
) {
    fun track(event: AdaptiveBannerEvent) {
        // An event whose name is x is logged as adaptive_banner_x, with its ad unit id as the only
        // parameter.
        firebaseAnalytics.trackEvent("adaptive_banner_${event.name}", mapOf("ad_unit_id" to event.adUnitId))
        // The pixel is keyed by the ad unit id and the fixed source adaptive_banner.
        if (event is AdaptiveBannerImpression) mediaOceanPixelRepository.trackImpression(event.adUnitId, SOURCE)
    }

    private companion object {
        const val SOURCE = "adaptive_banner"
    }
}
