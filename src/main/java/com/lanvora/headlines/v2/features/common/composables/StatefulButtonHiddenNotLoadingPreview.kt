/*
 * Previews StatefulButton with both flags off, to check what the button renders when it is neither
 * shown nor loading.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun StatefulButtonHiddenNotLoadingPreview() {
    // Hidden button with isLoading given explicitly; otherwise it mirrors StatefulButtonNotLoadingPreview.
    StatefulButton(
        text = "Save",
        isVisible = false,
        isLoading = false,
        onClick = {}
    )
}
