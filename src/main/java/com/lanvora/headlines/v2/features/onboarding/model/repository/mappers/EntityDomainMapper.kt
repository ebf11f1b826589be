/*
 * Converts cached onboarding configuration entities into the onboarding domain models. The
 * configuration mapper sends each of its four optional screen entities through the screen mapper
 * and copies the flags and display frequency across, partly under new names (isCaliforniaUser to
 * isCalifornianUser, isOnboardingDisabled to isDisabled). Nothing is read or stored anywhere else;
 * both functions are pure conversions.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel

/**
 * Each screen maps on its own, so a configuration can carry, for example, a welcome screen and no
 * CCPA screen. A missing screen stays null rather than becoming a screen with empty texts.
 */
internal fun OnboardingConfigurationEntity.toOnboardingConfigModel(): OnboardingConfigModel {
    return OnboardingConfigModel(
        welcomeScreenInfo = welcomeInfo?.toOnboardingScreenModel(),
        upgradeScreenInfo = upgradeInfo?.toOnboardingScreenModel(),
        ccpaScreenInfo = ccpaInfo?.toOnboardingScreenModel(),
        prominentDisclosureInfo = prominentDisclosureInfo?.toOnboardingScreenModel(),
        isCalifornianUser = isCaliforniaUser,
        isDisabled = isOnboardingDisabled,
        showOnLockscreen = showOnLockscreen,
        displayFrequency = displayFrequency?.let {
            // A null displayFrequency stays null; only a present entity gets its threshold and
            // interval copied across.
            DisplayFrequencyModel(
                thresholdInMinutes = it.thresholdInMinutes,
                intervalInMinutes = it.intervalInMinutes
            )
        }
    )
}

/**
 * Field names differ between entity and model: iconUrl becomes imageUrl and textLink becomes
 * textWithLink. Missing texts become empty.
 */
internal fun ScreenInfoEntity.toOnboardingScreenModel() = OnboardingScreenModel(
    imageUrl = iconUrl.orEmpty(),
    title = title.orEmpty(),
    descriptions = descriptions,
    rightButtonLabel = rightButtonLabel.orEmpty(),
    leftButtonLabel = leftButtonLabel.orEmpty(),
    termsText = termsText.orEmpty(),
    textWithLink = textLink,
    checkboxDisplayLabel = checkboxDisplayLabel,
    featureIconUrls = featureIconUrls
)
