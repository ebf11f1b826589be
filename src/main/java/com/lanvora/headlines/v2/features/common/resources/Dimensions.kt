/*
 * Holds the app's fixed spacing values in three immutable classes, one for each AppTheme accessor.
 * Dimens is a scale of 4, 8, 16 and 24 dp that the composables use for gaps and padding.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Screen paddings and margins, read through AppTheme.dimensions or made with Dimensions().
 */
@Immutable
class Dimensions {
    /**
     * These values are fixed at declaration rather than taken as constructor parameters, so every
     * Dimensions() instance is identical and cannot be customised.
     */
    val padding: Dp = 16.dp
    val margin: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
    val bottomPadding: Dp = 16.dp
    val contentPaddingStart: Dp = 16.dp
    val contentPaddingTop: Dp = 12.dp
    val spacingMedium: Dp = 12.dp
    val spacingLarge: Dp = 24.dp
    val carouselMargin: Dp = 8.dp
    val topRightActionMargin: Dp = 8.dp
}

/** The spacing scale, read through AppTheme.dimens. */
@Immutable
class Dimens(
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val large: Dp = 16.dp,
    val xLarge: Dp = 24.dp,
)

/** Gaps between repeated items, read through AppTheme.spacing. */
@Immutable
class Spacing(
    val chipBottom: Dp = 8.dp,
)
