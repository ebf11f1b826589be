/*
 * Previews a visible StatefulButton labelled Save in its idle, not-loading state, with clicks
 * doing nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun StatefulButtonNotLoadingPreview() {
    // Same as StatefulButtonPreview, but isLoading is set explicitly to false.
    StatefulButton(
        text = "Save",
        isVisible = true,
        isLoading = false,
        onClick = {}
    )
}
