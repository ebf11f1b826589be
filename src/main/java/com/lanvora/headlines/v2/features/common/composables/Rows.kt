/*
 * Provides rows that pair text with a control: a settings row driven by a Boolean and a callback,
 * a label bound directly to a MutableState switch, a dialog checkbox row, and a numbered step row.
 * The switch rows share brandSwitchColors, so checked and unchecked states look the same
 * everywhere. TitleSubtitleRow is stateless: the caller must update isChecked after onClick, or
 * the switch never moves. LabeledToggle and DialogCheckboxRow instead write into the state object
 * they are given.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.UncheckedBoxColor

/**
 * Composable because SwitchDefaults.colors must be called during composition. Both thumb and track
 * take the brand colour when checked. When unchecked, a white thumb sits over an UncheckedBoxColor
 * track.
 */
@Composable
private fun brandSwitchColors() = SwitchDefaults.colors(
    checkedThumbColor = AppTheme.colors.brand,
    checkedTrackColor = AppTheme.colors.brand,
    uncheckedThumbColor = Color.White,
    uncheckedTrackColor = UncheckedBoxColor,
)

/**
 * Settings row: title over subtitle with a switch showing isChecked. Tapping the row calls
 * onClick; a disabled row is faded and takes no taps.
 */
@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // ContentAlpha.disabled fades both texts when the row is disabled; enabled rows keep full
    // opacity.
    val alpha = if (isEnabled) 1f else ContentAlpha.disabled
    // The whole row is toggleable with Role.Switch, so a tap anywhere calls onClick and
    // accessibility services announce it as a switch. The new value is ignored, and the caller
    // decides the next state.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = isChecked, enabled = isEnabled, role = Role.Switch, onValueChange = { onClick() })
            .padding(horizontal = AppTheme.dimensions.horizontalPadding, vertical = AppTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = AppTheme.typography.body,
                color = AppTheme.colors.title.copy(alpha = alpha),
            )
            Text(
                text = subtitle,
                style = AppTheme.typography.body.copy(fontSize = 14.sp),
                color = AppTheme.colors.description.copy(alpha = alpha),
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.medium))
        // onCheckedChange = null makes the Switch display-only, so taps reach the row's toggleable
        // and are not handled twice.
        Switch(checked = isChecked, onCheckedChange = null, enabled = isEnabled, colors = brandSwitchColors())
    }
}

/** Text with a switch at its end, bound to checkState. */
@Composable
fun LabeledToggle(
    text: String,
    checkState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.body,
            color = AppTheme.colors.title,
        )
        // Writes the new value straight into checkState, so whoever holds that state sees the
        // change and the switch recomposes.
        Switch(
            checked = checkState.value,
            onCheckedChange = { checkState.value = it },
            colors = brandSwitchColors(),
        )
    }
}

/**
 * Dialog row: the checkbox from DialogCheckboxRowCheckboxContent, bound to checked, then the
 * label, with a divider under the row.
 */
@Composable
fun DialogCheckboxRow(
    label: String,
    checked: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    style: CheckboxRowStyle = CheckboxRowStyle(),
) {
    Column(modifier = modifier.fillMaxWidth().background(style.backgroundColor)) {
        Row(
            modifier = Modifier.padding(start = style.contentPaddingStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // DialogCheckboxRowCheckboxContent(checked) returns a composable that the trailing ()
            // invokes at once. This places the checkbox before the label.
            DialogCheckboxRowCheckboxContent(checked)()
            Text(text = label, style = style.textStyle, color = style.textColor)
        }
        Divider(color = style.dividerColor)
    }
}

/** Numbered instruction: the step in a brand circle, then its text. */
@Composable
fun NotificationAccessStep(
    step: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The step text is centred in a fixed 28dp brand circle; the circle does not grow with the
        // text.
        Box(
            modifier = Modifier.size(28.dp).background(AppTheme.colors.brand, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = step, style = AppTheme.typography.button, color = Color.White)
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.large))
        Text(text = text, style = AppTheme.typography.body, color = AppTheme.colors.title)
    }
}
