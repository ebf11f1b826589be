/*
 * Draws the disable-with-feedback page from DisableSettingsViewModel's state and turns its side
 * effects into navigation. Every user action goes to the view model: ticked reasons, each edit of
 * the free text, Cancel, Disable and the system back press. The view model decides whether Disable
 * is active and emits OnCancelAction or OnDisableAction, and both of these pop the page. The free
 * text lives in saveable local state and is trimmed to the model's limit before the view model
 * sees it.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.composables.DialogCheckboxRow
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.Scrollable
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.AppDisableSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnCancelAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction

/**
 * The disable-with-feedback route: reasons to tick, free text up to the model's limit, and
 * Cancel / Disable. Disable becomes active once a reason is ticked or text is typed; either
 * action leaves the page.
 */
@Composable
fun DisableScreenView(
    appNavigator: AppDisableSettingsNavigation,
    model: DisableSettingsViewModel = hiltViewModel()
) {
    val viewState by model.container.stateFlow.collectAsState()

    // Keyed on the view model, so the side-effect collector starts once and is not restarted on
    // recomposition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                // Both actions leave the page the same way; this view does no disabling itself.
                OnCancelAction, OnDisableAction -> appNavigator.navigateBack()
            }
        }
    }
    // System back goes through onCancel, so it takes the same path as the Cancel button.
    BackHandler { model.onCancel() }

    HeadlinesTheme {
        // While the state has no model yet, the page stays empty.
        viewState.disableSettingsModel?.let { disableSettingsModel ->
            DisableContent(
                disableSettingsModel = disableSettingsModel,
                isActive = viewState.isActive,
                model = model,
            )
        }
    }
}

@Composable
private fun DisableContent(
    disableSettingsModel: DisableSettingsModel,
    isActive: Boolean,
    model: DisableSettingsViewModel
) {
    val autoFeedback = disableSettingsModel.autoFeedbackModel
    val manualFeedback = disableSettingsModel.manualFeedbackModel
    // Seeded once from the model's feedback and kept across configuration changes; later changes
    // to manualFeedback.feedback do not reset it.
    val feedbackText = rememberSaveable { mutableStateOf(manualFeedback.feedback) }
    Scrollable(modifier = Modifier.padding(AppTheme.dimensions.padding)) {
        Text(text = autoFeedback.title, style = AppTheme.typography.title, color = AppTheme.colors.title)
        Text(text = autoFeedback.description, style = AppTheme.typography.body, color = AppTheme.colors.description)
        Spacer(modifier = Modifier.height(AppTheme.dimens.large))
        // Each reason keeps its own checkbox state, keyed on the option, so a changed option value
        // starts the box again from its isSelected.
        autoFeedback.feedbackOptions.forEach { option ->
            val checked = remember(option) { mutableStateOf(option.isSelected) }
            // Runs on the first composition and on each change of the box. Only a ticked box is
            // reported, as a copy with isSelected set, so a reason that starts selected is
            // reported once on entry.
            LaunchedEffect(checked.value) {
                if (checked.value) model.onFeedbackOptionSelected(option.copy(isSelected = true))
            }
            DialogCheckboxRow(label = option.title, checked = checked)
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.large))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = manualFeedback.title, style = AppTheme.typography.body, color = AppTheme.colors.title)
            // Input longer than charLimit is cut to its first charLimit characters before it is
            // stored and reported: with a limit of 200, pasting 250 characters keeps 200 and the
            // counter shows 0.
            OutlinedTextField(
                value = feedbackText.value,
                onValueChange = { value ->
                    feedbackText.value = value.take(manualFeedback.charLimit)
                    model.onFeedbackValueChange(0, feedbackText.value)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = manualFeedback.description) },
                placeholder = { Text(text = manualFeedback.placeholder) },
            )
            // The counter passes remaining then total to the string resource; a limit of 200 with
            // 35 characters typed passes 165 and 200.
            Text(
                text = stringResource(
                    R.string.settings_disable_action_char_limit,
                    (manualFeedback.charLimit - feedbackText.value.length).toString(),
                    manualFeedback.charLimit.toString(),
                ),
                style = AppTheme.typography.body.copy(fontSize = 12.sp),
                color = AppTheme.colors.description,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.xLarge))
        // Both buttons take weight 1, so they split the row evenly.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium)) {
            TextActionButton(
                label = disableSettingsModel.actionItemConfig.cancel,
                onClick = { model.onCancel() },
                modifier = Modifier.weight(1f),
            )
            // Disable is clickable only while the view model's isActive is true.
            ContinueButton(
                onClick = { model.onDisable() },
                btnText = disableSettingsModel.actionItemConfig.primary,
                modifier = Modifier.weight(1f),
                enabled = isActive,
            )
        }
    }
}
