/*
 * Builds the content of the disable-settings screen: a list of feedback reasons, a free-text field
 * with a character limit, and cancel and disable button labels. The model comes from the cached
 * headlinesToggleConfig when it exists. Otherwise it comes from string resources with a fixed
 * limit of 250. On both paths every reason starts unselected and the free-text feedback starts
 * empty. getDomainResult wraps the model in DomainResult.Success.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel

class DisableSettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil
) {
    /**
     * Suspends while it reads the cached settings configuration. The result is built fresh on each
     * call.
     */
    suspend fun createDisableSettingsModel(): DisableSettingsModel {
        val settingsConfig = cacheSettingsConfigurationDataSource.getSettingsConfiguration()
        // The safe call makes this null when the configuration itself is missing, so a missing
        // configuration and a missing toggle section both lead to the resource fallback below.
        val toggleConfig = settingsConfig?.headlinesToggleConfig
        if (toggleConfig != null) {
            val manualFeedbackEntity = toggleConfig.offboarding.additionalComments
            // The cached maxLength sets both the limit and the counter text, so the two always
            // agree.
            val charLimit = manualFeedbackEntity.maxLength
            val autoFeedbackModel = AutoFeedbackModel(
                title = toggleConfig.offboarding.title,
                description = toggleConfig.offboarding.description,
                feedbackOptions = toggleConfig.offboarding.reasons.map {
                    // Each reason string becomes an unselected option in the same order. An empty
                    // reasons list gives a screen with no options.
                    FeedbackOption(
                        title = it,
                        isSelected = false
                    )
                }
            )
            // The entity's label becomes the title, and the entity's placeholder field becomes the
            // description, not the placeholder.
            val manualFeedbackModel = ManualFeedbackModel(
                title = manualFeedbackEntity.label,
                description = manualFeedbackEntity.placeholder,
                placeholder = manualFeedbackEntity.optionalText,
                charLimit = charLimit,
                charLimitCounter = stringResolver.getString(
                    R.string.settings_disable_action_char_limit,
                    charLimit.toString(),
                    charLimit.toString()
                ),
                feedback = ""
            )
            val actionItemConfig = ActionItemConfig(
                cancel = toggleConfig.offboarding.cancelButtonText,
                primary = toggleConfig.offboarding.disableButtonText
            )
            return DisableSettingsModel(
                autoFeedbackModel,
                manualFeedbackModel,
                actionItemConfig
            )
        }
        // The fallback limit is fixed, so the counter below is formatted with "250" twice.
        val charLimit = 250
        val autoFeedbackModel = AutoFeedbackModel(
            title = stringResolver.getString(R.string.settings_disable_feedback_title),
            description = stringResolver.getString(
                R.string.settings_disable_feedback_description,
                appInfoUtil.packageName
            ),
            feedbackOptions = stringResolver.getStringArray(R.array.settings_disable_feedback_options).map {
                FeedbackOption(
                    title = it,
                    isSelected = false
                )
            }
        )
        // Title, description and placeholder come from resources here, while the cached path takes
        // them from additionalComments, with optionalText as the placeholder.
        val manualFeedbackModel = ManualFeedbackModel(
            title = stringResolver.getString(R.string.settings_disable_feedback_manual_title),
            description = stringResolver.getString(R.string.settings_disable_feedback_manual_desc),
            placeholder = stringResolver.getString(R.string.settings_disable_feedback_manual_optional),
            charLimit = charLimit,
            charLimitCounter = stringResolver.getString(
                R.string.settings_disable_action_char_limit,
                charLimit.toString(),
                charLimit.toString()
            ),
            feedback = ""
        )
        // Cancel and primary labels mirror cancelButtonText and disableButtonText from the cached config.
        val actionItemConfig = ActionItemConfig(
            cancel = stringResolver.getString(R.string.settings_disable_action_cancel),
            primary = stringResolver.getString(R.string.settings_disable_action_disable)
        )
        return DisableSettingsModel(
            autoFeedbackModel,
            manualFeedbackModel,
            actionItemConfig
        )
    }

    /**
     * This always returns Success. An exception thrown while building the model propagates to the
     * caller instead of becoming a failure result.
     */
    suspend fun getDomainResult(): DomainResult<DisableSettingsModel> {
        return DomainResult.Success(createDisableSettingsModel())
    }
}
