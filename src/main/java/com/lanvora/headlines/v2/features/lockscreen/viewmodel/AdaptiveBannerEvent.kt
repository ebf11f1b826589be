/*
 * Defines banner ad events. Each event type supplies its own analytics name beside the shared
 * adUnitId.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/** What the adaptive banner ad reports to the lock screen; its events come with the banner's ad view. */
interface AdaptiveBannerEvent {
    val adUnitId: String

    /** The event's name in analytics. */
    val name: String
}

/** The banner of [adUnitId] was seen. */
data class AdaptiveBannerImpression(override val adUnitId: String) : AdaptiveBannerEvent {
    /**
     * This is a getter, not a constructor property, so equals and hashCode compare only adUnitId.
     */
    override val name get() = "impression"
}
