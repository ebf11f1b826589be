/*
 * Draws a Material checkbox bound both ways to a MutableState owned by the caller. It reads
 * checked.value to draw and writes each toggle back into that same state, so the holder of the
 * state sees the change.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.UncheckedBoxColor

internal class DialogCheckboxRowCheckboxContent(
    private val checked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // remember(checked) keeps one callback per state object and builds a new one only when a
        // different MutableState is passed; the test tag gives UI tests a fixed string to find the
        // box.
        Checkbox(
            modifier = Modifier.testTag("CheckboxTestTag")
                .padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
            checked = checked.value,
            onCheckedChange = remember(checked) {
                { value: Boolean -> checked.value = value }
            },
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.brand,
                uncheckedColor = UncheckedBoxColor,
            )
        )
    }
}
