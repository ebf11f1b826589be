package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun CommonComposable5() {
    // Hidden button with isLoading given explicitly; otherwise it mirrors CommonComposable3.
    StatefulButton(
        text = "Save",
        isVisible = false,
        isLoading = false,
        onClick = {}
    )
}
