package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun CommonComposable2() {
    // isLoading is left out, so its default applies; compare CommonComposable3.
    StatefulButton(
        text = "Save",
        isVisible = true,
        onClick = {}
    )
}
