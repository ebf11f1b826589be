/*
 * Previews the hidden state of StatefulButton, with a Save label and an empty click handler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun StatefulButtonHiddenPreview() {
    // Hidden variant: isVisible is false and isLoading uses its default.
    StatefulButton(
        text = "Save",
        isVisible = false,
        onClick = {}
    )
}
