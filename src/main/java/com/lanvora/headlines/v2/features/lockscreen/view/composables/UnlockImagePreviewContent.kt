package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * Unwrapped twin of UnlockImagePreview; UnlockImage is called with no arguments in both.
 */
internal val UnlockImagePreviewContent: @Composable () -> Unit = {
    UnlockImage()
}
