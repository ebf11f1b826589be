package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached onboarding configuration: one row of onboarding_configuration holding the four
 * optional onboarding screens, the flags and the display frequency.
 */
@Entity(tableName = "onboarding_configuration")
data class OnboardingConfigurationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @Embedded(prefix = "prominent_disclosure_info_")
    val prominentDisclosureInfo: ScreenInfoEntity?,
    @Embedded(prefix = "ccpa_info_")
    val ccpaInfo: ScreenInfoEntity?,
    @Embedded(prefix = "welcome_info_")
    val welcomeInfo: ScreenInfoEntity?,
    @Embedded(prefix = "upgrade_info_")
    val upgradeInfo: ScreenInfoEntity?,
    @ColumnInfo(name = "is_california_user")
    val isCaliforniaUser: Boolean,
    @ColumnInfo(name = "is_onboarding_disabled")
    val isOnboardingDisabled: Boolean,
    @ColumnInfo(name = "show_on_lockscreen")
    val showOnLockscreen: Boolean,
    @Embedded(prefix = "display_frequency_")
    val displayFrequency: DisplayFrequencyEntity?,
)
