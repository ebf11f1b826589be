package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * Unwrapped copy of ToolTipViewPreview; AppTheme.colors.accent is read here without a Theme
 * wrapper.
 */
internal val ToolTipViewPreviewContent: @Composable () -> Unit = {
    ToolTipView(
        originX = 208f,
        title = "Customize your experience",
        message = "Tap here to select your favorite topics",
        accentColor = AppTheme.colors.accent,
    )
}
