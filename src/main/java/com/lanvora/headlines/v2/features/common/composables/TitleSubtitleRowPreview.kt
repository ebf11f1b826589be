/*
 * Previews TitleSubtitleRow enabled and unchecked, with sample title and subtitle text to check
 * layout and full-opacity colours.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun TitleSubtitleRowPreview() {
    // The row always renders unchecked, and tapping it does nothing.
    TitleSubtitleRow(
        title = "Online Plus News",
        subtitle = "Get top stories on your lockscreen",
        isChecked = false,
        isEnabled = true,
        onClick = {}
    )
}
