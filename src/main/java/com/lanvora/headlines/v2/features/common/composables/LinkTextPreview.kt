/*
 * Previews LinkText, where the word "Terms" inside the sentence is styled as a link, using the
 * default text style rather than the theme's.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun LinkTextPreview() {
    // The link word and its address are given as a pair, and onTextClick is a no-op.
    LinkText(
        modifier = Modifier,
        style = TextStyle.Default,
        text = "Please read our Terms",
        link = "Terms" to "www.google.com",
        onTextClick = {}
    )
}
