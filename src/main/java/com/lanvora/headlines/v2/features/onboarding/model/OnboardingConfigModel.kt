/*
 * Groups per-user onboarding settings: each of the four screen contents may be null, alongside
 * three boolean flags and an optional display frequency.
 */
package com.lanvora.headlines.v2.features.onboarding.model

data class OnboardingConfigModel(
    val welcomeScreenInfo: OnboardingScreenModel?,
    val upgradeScreenInfo: OnboardingScreenModel?,
    val ccpaScreenInfo: OnboardingScreenModel?,
    val prominentDisclosureInfo: OnboardingScreenModel?,
    val isCalifornianUser: Boolean,
    val isDisabled: Boolean,
    val showOnLockscreen: Boolean,
    val displayFrequency: DisplayFrequencyModel?,
)
