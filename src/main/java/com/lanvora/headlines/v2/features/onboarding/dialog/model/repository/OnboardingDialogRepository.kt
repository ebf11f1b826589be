/*
 * Turns the onboarding configuration into the dialogs to show and stores what the user did with
 * them. getOnboardingDialogs checks completion first, then loads the configuration, asks
 * FlowConfigFactory for the order and maps each screen info to its dialog model. The other methods
 * only write preferences, and those writes feed back into later loads. Completion empties the
 * result, and an accepted disclosure drops that dialog from the flow.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfig
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository

/** The dialogs of an onboarding and what they show; no dialogs once onboarding is completed. */
data class OnboardingDialogs(
    val flowConfig: FlowConfig,
    val welcomeVariant: WelcomeDialogVariantModel.WelcomeDialogVariant,
    val welcome: WelcomeDialogModel?,
    val ccpa: CCPADialogModel?,
    val prominentDisclosure: ProminentDisclosureDialogModel?,
    val upgrade: UpgradeDialogModel?,
)

/**
 * The onboarding dialogs from the onboarding configuration, and what the user did with them:
 * completion, the time they were first shown and the time the user last put them off.
 */
class OnboardingDialogRepository(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
    private val flowConfigFactory: FlowConfigFactory,
    private val welcomeDialogVariantModel: WelcomeDialogVariantModel,
    private val onboardingRepository: OnboardingRepository,
    private val timeUtil: TimeUtil
) {
    suspend fun getOnboardingDialogs(): DomainResult<OnboardingDialogs> {
        // Checked before the configuration is loaded, so a completed onboarding never depends on
        // the configuration or on its failure.
        if (cacheOnboardingPreferencesDataSource.isOnboardingCompleted()) {
            return DomainResult.Success(noDialogs())
        }
        // A failure is returned to the caller unchanged; only a success goes on.
        val config = when (val result = onboardingRepository.getDomainResult()) {
            is DomainResult.Success -> result.data
            is DomainResult.Failure -> return result
        }
        // A disabled configuration, or one not meant for the lock screen, succeeds with an empty
        // flow rather than failing.
        if (config.isDisabled || !config.showOnLockscreen) return DomainResult.Success(noDialogs())
        return DomainResult.Success(config.toOnboardingDialogs(flowConfigFactory.create(config)))
    }

    /** The display window counts from the first time the dialogs were shown. */
    suspend fun onDialogsShown() {
        // Only the first call writes. Once a timestamp is stored it stays, so showing the dialogs
        // again does not move the start of the window.
        if (cacheOnboardingPreferencesDataSource.getLastShownTimestamp() == null) {
            cacheOnboardingPreferencesDataSource.setLastShownTimestamp(timeUtil.getCurrentTimeMillis())
        }
    }

    /**
     * Stored at once. On the next load FlowConfigFactory leaves the prominent disclosure out,
     * whether or not the permission was then granted.
     */
    suspend fun setProminentDisclosureAccepted() = cacheOnboardingPreferencesDataSource.setProminentDisclosureAccepted()

    /** The user put the onboarding off: it comes back after the configuration's interval. */
    suspend fun postponeOnboarding() =
        cacheOnboardingPreferencesDataSource.setLastCheckedTimestamp(timeUtil.getCurrentTimeMillis())

    /**
     * After this, every getOnboardingDialogs call returns the empty flow without reading the
     * configuration.
     */
    suspend fun completeOnboarding() = cacheOnboardingPreferencesDataSource.setOnboardingCompleted(true)

    /**
     * Still carries the welcome variant, while every dialog model is null.
     */
    private fun noDialogs() = OnboardingDialogs(
        FlowConfig(emptyList()), welcomeDialogVariantModel.getVariant(), null, null, null, null
    )

    /**
     * Every screen info that is present gets a model, whether or not flowConfig chose its dialog.
     * The state can therefore hold models that are never shown.
     */
    private fun OnboardingConfigModel.toOnboardingDialogs(flowConfig: FlowConfig) = OnboardingDialogs(
        flowConfig = flowConfig,
        welcomeVariant = welcomeDialogVariantModel.getVariant(),
        welcome = welcomeScreenInfo?.let {
            // The regular and optional headings stay empty, so WelcomeContent skips them. A null
            // checkbox label becomes an empty optInTitle, which hides the opt-in switch.
            // Descriptions are joined with a blank line: ["A", "B"] becomes A, an empty line, then
            // B.
            WelcomeDialogModel(
                regularHeading = "",
                optionalHeading = "",
                largeHeading = it.title,
                paragraph = it.descriptions.joinToString("\n\n"),
                optInTitle = it.checkboxDisplayLabel.orEmpty(),
                optInSubtext = it.termsText,
                buttonText = it.rightButtonLabel,
                privacyLinks = it.textWithLink,
                cancelButtonText = it.leftButtonLabel,
            )
        },
        ccpa = ccpaScreenInfo?.let {
            // A missing or empty second description falls back to termsText. For example,
            // descriptions ["A"] give paragraph1 A and paragraph2 termsText.
            CCPADialogModel(
                imageUrl = it.imageUrl,
                heading = it.title,
                paragraph1 = it.descriptions.paragraph(0),
                paragraph2 = it.descriptions.paragraph(1).ifEmpty { it.termsText },
                privacyLink = it.textWithLink,
                buttonText = it.rightButtonLabel,
            )
        },
        prominentDisclosure = prominentDisclosureInfo?.let {
            // paragraph3 is always termsText, the text in which the privacy link is drawn.
            ProminentDisclosureDialogModel(
                heading = it.title,
                paragraph1 = it.descriptions.paragraph(0),
                paragraph2 = it.descriptions.paragraph(1),
                paragraph3 = it.termsText,
                privacyLink = it.textWithLink,
                buttonText = it.rightButtonLabel,
            )
        },
        upgrade = upgradeScreenInfo?.toUpgradeDialogModel(),
    )

    private fun OnboardingScreenModel.toUpgradeDialogModel() = UpgradeDialogModel(
        imageUrl = imageUrl,
        heading = title,
        paragraph = descriptions.joinToString("\n\n"),
        buttonText = rightButtonLabel,
    )

    /**
     * An index past the end gives an empty string, which Paragraph then skips.
     */
    private fun List<String>.paragraph(index: Int): String = getOrNull(index).orEmpty()
}
