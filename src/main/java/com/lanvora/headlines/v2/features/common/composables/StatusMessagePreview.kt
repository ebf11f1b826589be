/*
 * Previews StatusMessage with a single line of status text on its highlighted background.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun StatusMessagePreview() {
    // Only text is supplied, and nothing here is interactive.
    StatusMessage(
        text = "Headlines has been disables"
    )
}
