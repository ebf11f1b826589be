/*
 * Previews TextActionButton labelled Save, to check its appearance without wiring any action.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun TextActionButtonPreview() {
    // No-op handler, so pressing Save triggers nothing here.
    TextActionButton(
        label = "Save",
        onClick = { }
    )
}
