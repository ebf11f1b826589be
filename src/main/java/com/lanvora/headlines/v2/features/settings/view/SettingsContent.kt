/*
 * Draws the settings list and its dialog from a SettingsViewState, and sends each click as a
 * SettingsAction through doAction or straight to the view model. SettingsContent shares
 * expandedState with its caller, which owns it, and shows the details only while the value is
 * non-zero. SettingsDialogs picks the dialog from the state's dialogNavigation and draws nothing
 * when there is none.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.SettingsDialog
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

/**
 * The settings list: the headlines toggle, the links, the privacy entry, then the version. A long
 * press on the version expands the app details (expandedState 1); a tap elsewhere folds them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SettingsContent(
    padding: PaddingValues,
    viewState: SettingsViewState,
    expandedState: MutableIntState,
    onOutsideClick: () -> Unit,
    finishOnBack: Boolean,
    activity: Activity,
    doAction: (SettingsAction) -> Unit
) {
    val settingsModel = viewState.settingsModel
    // Opened from outside the app, the settings are the whole task: closing them ends it.
    val closeSettings = { if (finishOnBack) activity.finish() else doAction(CloseClick) }
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .pointerInput(Unit) { detectTapGestures { onOutsideClick() } }
    ) {
        Text(
            text = stringResource(R.string.settings_title),
            modifier = Modifier.padding(AppTheme.dimensions.padding),
            style = AppTheme.typography.title,
            color = AppTheme.colors.title,
        )
        // The row needs both the flag and a toggle in the model, so if either one is missing the
        // row is hidden.
        if (viewState.showHeadlineToggleItem) {
            settingsModel.headlinesToggle?.let { toggle ->
                HeadlinesToggleRow(viewItem = toggle, onClick = { doAction(HeadlinesToggleClick) })
            }
        }
        settingsModel.linkItems.forEach { item ->
            SettingsItemRow(item = item, onClick = { doAction(LinkItemClick(item)) })
        }
        PrivacyItemRow(viewState = viewState, openPrivacyPolicy = { doAction(PrivacyItemClick) })
        CrashItemRow()
        GoogleAdInspectorItemRow(launchInspector = {})
        Divider()
        // The caller's modifier gives the whole info block its tap and long press, and a long
        // press writes 1 into expandedState.
        InfoItemRow(
            modifier = Modifier.combinedClickable(onClick = onOutsideClick, onLongClick = { expandedState.intValue = 1 }),
            viewState = viewState,
            openCrashDetails = {},
            closeSettings = closeSettings,
        )
        // Any non-zero value shows the details, so this check does not depend on the exact 1
        // written above.
        if (expandedState.intValue != 0) {
            // Each map entry becomes one line of the form "name: value", in the map's iteration
            // order.
            viewState.appInfoMap.forEach { (name, value) ->
                Text(
                    text = "$name: $value",
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
                    style = AppTheme.typography.button,
                    color = AppTheme.colors.description,
                )
            }
        }
    }
}

/** The dialog of the current dialog navigation; its buttons go back to the view model. */
@Composable
internal fun SettingsDialogs(
    viewState: SettingsViewState,
    settingsModel: SettingsModel,
    model: SettingsViewModel
) {
    // Nothing returns before SettingsDialog is composed, so no dialog appears; both other cases
    // carry their dialog model.
    val dialog = when (val navigation = viewState.dialogNavigation) {
        DialogNavigation.Nothing -> return
        is DialogNavigation.DisableHeadlines -> navigation.dialog
        is DialogNavigation.Feedback -> navigation.dialog
    }
    SettingsDialog(
        dialog = dialog,
        onDismiss = { model.onAction(DialogDismiss) },
        onLeftButtonClick = { model.onAction(DialogLeftButtonClick) },
        onRightButtonClick = { model.onAction(DialogRightButtonClick) },
    )
}
