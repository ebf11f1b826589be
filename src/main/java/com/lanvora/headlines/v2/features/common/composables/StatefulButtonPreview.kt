/*
 * Previews a visible StatefulButton labelled Save, with an empty click handler and the default
 * loading flag.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun StatefulButtonPreview() {
    // isLoading is left out, so its default applies; compare StatefulButtonNotLoadingPreview.
    StatefulButton(
        text = "Save",
        isVisible = true,
        onClick = {}
    )
}
