/*
 * Previews DialogCheckboxRow in AppTheme with the label "test" and a remembered checked state that
 * starts true, so recomposition does not reset it.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class DialogCheckboxRowPreviewContent {
    @Composable
    operator fun invoke() {
        AppTheme {
            DialogCheckboxRow(
                label = "test",
                checked = remember { mutableStateOf(true) }
            )
        }
    }
}
