/*
 * Adapts DialogCheckboxRow to an invoke call, passing the stored label and the caller's
 * MutableState through unchanged on each composition.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DialogCheckboxRowContent(
    private val label: String,
    private val checked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        DialogCheckboxRow(
            label = label,
            checked = checked,
        )
    }
}
