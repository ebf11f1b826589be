/*
 * Draws UnlockImage with no arguments inside Theme, so the preview shows it with app styling.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Same UnlockImage call as UnlockImagePreviewContent, but wrapped in Theme.
 */
internal val UnlockImagePreview: @Composable () -> Unit = {
    Theme {
        UnlockImage()
    }
}
