package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo

/**
 * How often onboarding may be shown, embedded in [OnboardingConfigurationEntity] as the
 * display_frequency_* columns.
 */
data class DisplayFrequencyEntity(
    @ColumnInfo(name = "threshold_in_minutes")
    val thresholdInMinutes: Int,
    @ColumnInfo(name = "interval_in_minutes")
    val intervalInMinutes: Int,
)
