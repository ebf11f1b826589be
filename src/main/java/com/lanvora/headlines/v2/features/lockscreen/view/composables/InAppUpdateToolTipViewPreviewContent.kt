/*
 * Shows InAppUpdateToolTipView with a sample title, an originX of 200f and the accent colour read
 * from AppTheme when the lambda runs, so the colour comes from whatever theme encloses it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal val InAppUpdateToolTipViewPreviewContent: @Composable () -> Unit = {
    InAppUpdateToolTipView(
        originX = 200f,
        offset = "",
        tooltipTitle = "Tap here to continue receiving the latest breaking news",
        accentColor = AppTheme.colors.accent,
    )
}
