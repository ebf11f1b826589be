/*
 * Plain data for the disable-with-feedback page, in three blocks that DisableScreenView reads
 * separately: the reasons with their ticked state, the free-text field, and the two button labels.
 */
package com.lanvora.headlines.v2.features.settings.model.models

/**
 * The disable-with-feedback page: feedback options, the free-text field and the two actions.
 */
data class DisableSettingsModel(
    val autoFeedbackModel: AutoFeedbackModel,
    val manualFeedbackModel: ManualFeedbackModel,
    val actionItemConfig: ActionItemConfig,
)

data class AutoFeedbackModel(
    val title: String,
    val description: String,
    val feedbackOptions: List<FeedbackOption>,
)

data class FeedbackOption(
    val title: String,
    val isSelected: Boolean,
)

/**
 * charLimit caps the typed text, and feedback is the text the field starts with.
 */
data class ManualFeedbackModel(
    val title: String,
    val description: String,
    val placeholder: String,
    val charLimit: Int,
    val charLimitCounter: String,
    val feedback: String,
)

data class ActionItemConfig(
    val cancel: String,
    val primary: String,
)
