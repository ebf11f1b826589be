package com.lanvora.headlines.v2.features.onboarding.model

/**
 * How often onboarding may be shown, as the backend sends it.
 */
data class DisplayFrequencyModel(
    val thresholdInMinutes: Int,
    val intervalInMinutes: Int,
)
