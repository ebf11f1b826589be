package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * Unwrapped twin of PhoneImagePreview; PhoneImage is called with no arguments in both.
 */
internal val PhoneImagePreviewContent: @Composable () -> Unit = {
    PhoneImage()
}
