/*
 * Provides the reusable pieces of the settings screens: the item row, the version block with its
 * Close button and the two-button dialog. Each one takes plain values and click lambdas and keeps
 * no state, so the caller decides what a click does.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.composables.TitleSubtitleRow
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.SettingsDialogModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/**
 * A settings entry. With isChecked it is a switch row whose label follows the switch (the toggled
 * label while off); without, a link row. Either way a tap calls onClick.
 */
@Composable
fun SettingsItemRow(
    item: SettingsItem,
    onClick: () -> Unit,
    isChecked: Boolean? = null,
    testTag: String = item.id,
) {
    // A null isChecked selects the plain link row, and true or false selects the switch row.
    if (isChecked != null) {
        // Example: with isChecked false and an empty displayLabelToggled, the row shows
        // displayLabel, just as it does when checked.
        TitleSubtitleRow(
            title = if (isChecked) item.displayLabel else item.displayLabelToggled.ifEmpty { item.displayLabel },
            subtitle = item.description,
            isChecked = isChecked,
            isEnabled = true,
            onClick = onClick,
            modifier = Modifier.testTag(testTag),
        )
        // Returning here keeps the link row below from being drawn under the switch row.
        return
    }
    // The test tag and the click come before the padding, so they cover the whole padded column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag)
            .clickable(onClick = onClick)
            .padding(horizontal = AppTheme.dimensions.horizontalPadding, vertical = AppTheme.dimensions.spacingMedium),
    ) {
        Text(text = item.displayLabel, style = AppTheme.typography.body, color = AppTheme.colors.title)
        // An empty description adds no second line.
        if (item.description.isNotEmpty()) {
            Text(
                text = item.description,
                style = AppTheme.typography.body.copy(fontSize = 14.sp),
                color = AppTheme.colors.description,
            )
        }
    }
}

/** The version line, the debug details when there are any (tap for crash details), and Close. */
@Composable
fun InfoItem(
    modifier: Modifier,
    version: String,
    debug: String?,
    openCrashDetails: () -> Unit,
    closeSettings: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any click it adds covers the padding too.
    Column(modifier = modifier.fillMaxWidth().padding(AppTheme.dimensions.padding)) {
        Text(text = version, style = AppTheme.typography.body, color = AppTheme.colors.description)
        // A null debug string adds no line, and only this line calls openCrashDetails.
        debug?.let {
            Text(
                text = it,
                modifier = Modifier.clickable(onClick = openCrashDetails),
                style = AppTheme.typography.button,
                color = AppTheme.colors.description,
            )
        }
        TextActionButton(label = stringResource(R.string.settings_close), onClick = closeSettings)
    }
}

/** A settings dialog: the left button is the dismissing one, the right one confirms. */
@Composable
fun SettingsDialog(
    dialog: SettingsDialogModel,
    onDismiss: () -> Unit,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismiss, not onLeftButtonClick, so the caller
    // receives the two separately. Descriptions are joined by a blank line: ["A", "B"] becomes
    // "A\n\nB".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = dialog.title, style = AppTheme.typography.title) },
        text = { Text(text = dialog.descriptions.joinToString("\n\n"), style = AppTheme.typography.body) },
        confirmButton = { TextActionButton(label = dialog.rightButton.label, onClick = onRightButtonClick) },
        dismissButton = { TextActionButton(label = dialog.leftButton.label, onClick = onLeftButtonClick) },
    )
}
