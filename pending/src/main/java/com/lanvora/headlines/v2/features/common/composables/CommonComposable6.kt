package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun CommonComposable6() {
    // The annotated string comes from a separate helper call, and onTextClick is a no-op.
    LinkText(
        modifier = Modifier,
        style = TextStyle.Default,
        text = "Please read our Terms",
        annotatedString = com.google.android.exoplayer2.audio.a_2.k("Terms", "www.google.com"),
        onTextClick = {}
    )
}
