/*
 * Draws ToolTipView inside Theme with a sample title and message, the accent colour from AppTheme
 * and an originX of 208f.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Mirrors ToolTipViewPreviewContent inside Theme; both use originX 208f and the same texts, so
 * change them together.
 */
internal val ToolTipViewPreview: @Composable () -> Unit = {
    Theme {
        // AppTheme.colors.accent is read within Theme's content lambda, so it is resolved under
        // that Theme.
        ToolTipView(
            originX = 208f,
            title = "Customize your experience",
            message = "Tap here to select your favorite topics",
            accentColor = AppTheme.colors.accent,
        )
    }
}
