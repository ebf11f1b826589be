/*
 * Converts the onboarding configuration protobuf response into Room cache entities. The top-level
 * mapper builds one configuration entity and sends each optional screen section through the
 * ScreenInfo mapper, leaving any section the response lacks as null.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

/**
 * The id is always 1, so every response maps to the same entity key.
 */
fun GetOnboardingConfigurationResponse.toOnboardingConfigurationEntity() = OnboardingConfigurationEntity(
    id = 1,
    isCaliforniaUser = californianBasedUser,
    ccpaInfo = if (hasCcpaConsentInfo()) ccpaConsentInfo.toScreenInfoEntity() else null,
    welcomeInfo = if (hasWelcomeInfo()) welcomeInfo.toScreenInfoEntity() else null,
    upgradeInfo = if (hasUpgradeInfo()) upgradeInfo.toScreenInfoEntity() else null,
    prominentDisclosureInfo = if (hasPermissionRequestInfo()) permissionRequestInfo.toScreenInfoEntity() else null,
    isOnboardingDisabled = disabled,
    showOnLockscreen = showOnLockscreen,
    displayFrequency = if (hasDisplayFrequency()) {
        // The has-check keeps an absent frequency null instead of a default message whose fields
        // read as zero.
        DisplayFrequencyEntity(
            intervalInMinutes = displayFrequency.intervalInMinutes,
            thresholdInMinutes = displayFrequency.thresholdInMinutes
        )
    } else null
)

/**
 * textLink is built with associate, so duplicate keyLabels keep the last URL: links (A→x, A→y) map
 * to {A=y}.
 */
fun GetOnboardingConfigurationResponse.ScreenInfo.toScreenInfoEntity() = ScreenInfoEntity(
    id = id,
    checkboxDisplayLabel = checkboxDisplayLabel,
    descriptions = descriptionList,
    featureIconUrls = featureIconUrlsList,
    iconUrl = iconUrl,
    leftButtonLabel = leftButtonLabel,
    textLink = linkItemsList.associate { it.keyLabel to it.valueUrl },
    rightButtonLabel = rightButtonLabel,
    termsText = termsText,
    title = title
)
