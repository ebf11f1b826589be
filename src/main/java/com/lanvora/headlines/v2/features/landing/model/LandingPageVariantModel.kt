/*
 * Reports which of the two landing variants applies; callers pick the screen from the returned
 * value.
 */
package com.lanvora.headlines.v2.features.landing.model

/** Which landing page the launcher start shows: the generic one or the Metro Play one. */
interface LandingPageVariantModel {
    fun getLandingPageVariant(): LandingPageVariant

    enum class LandingPageVariant {
        GENERIC,
        CUSTOM_METRO_PLAY,
    }
}
