package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * BrowserImage is drawn here with no Theme wrapper.
 */
internal val BrowserImagePreviewContent: @Composable () -> Unit = {
    BrowserImage()
}
