package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel

/**
 * A missing screen entity stays null in the model rather than failing the mapping, so any mix of
 * welcome, upgrade, CCPA and prominent disclosure screens may be absent.
 */
internal fun OnboardingConfigurationEntity.toOnboardingConfigModel(): OnboardingConfigModel {
    val welcomeScreenInfo = welcomeScreenInfo?.toOnboardingScreenModel()
    val upgradeScreenInfo = upgradeScreenInfo?.toOnboardingScreenModel()
    val ccpaScreenInfo = ccpaScreenInfo?.toOnboardingScreenModel()
    val prominentDisclosureInfo = prominentDisclosureInfo?.toOnboardingScreenModel()
    return OnboardingConfigModel(
        welcomeScreenInfo = welcomeScreenInfo,
        upgradeScreenInfo = upgradeScreenInfo,
        ccpaScreenInfo = ccpaScreenInfo,
        prominentDisclosureScreenInfo = prominentDisclosureInfo,
        isCalifornianUser = isCalifornianUser,
        isOnboardingDisabled = isDisabled,
        showOnLockScreen = showOnLockscreen,
        displayFrequency = displayFrequency?.let {
            // A null displayFrequency stays null; only a present entity gets its count and
            // periodDays copied across.
            DisplayFrequencyModel(
                count = it.count,
                periodDays = it.periodDays
            )
        }
    )
}

/**
 * Field names differ between entity and model: termsText becomes termsAndPrivacyText, textWithLink
 * becomes textWithURL, and featureIconUrls becomes featureImages.
 */
internal fun ScreenInfoEntity.toOnboardingScreenModel() = OnboardingScreenModel(
    imageUrl = imageUrl,
    title = title,
    descriptions = descriptions,
    rightButtonLabel = rightButtonLabel,
    termsAndPrivacyText = termsText,
    textWithURL = textWithLink,
    checkboxDisplayLabel = checkboxDisplayLabel,
    learnMoreUrl = learnMoreUrl,
    featureImages = featureIconUrls
)
