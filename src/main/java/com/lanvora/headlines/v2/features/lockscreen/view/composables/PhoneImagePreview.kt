/*
 * Draws PhoneImage inside Theme so the preview uses app styling. PhoneImage takes no arguments
 * here.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Same PhoneImage call as PhoneImagePreviewContent, but wrapped in Theme.
 */
internal val PhoneImagePreview: @Composable () -> Unit = {
    Theme {
        PhoneImage()
    }
}
