package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed sample chip: category "sports", with the accent from Color.Black rather than AppTheme.
 */
internal val AdBadgePreviewContent: @Composable () -> Unit = {
    AdBadge(
        category = "sports",
        accentColor = Color.Black
    )
}
