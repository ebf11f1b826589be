/*
 * Exposes the design tokens through a global AppTheme object, and applies them to Material
 * components through a composable of the same name.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's design system: colours, text styles and dimensions. */
object AppTheme {
    /**
     * These are plain vals, not composition locals, so every screen reads the same values and no
     * subtree can override them.
     */
    val colors = AppColors()
    val typography = appTypography
    val dimens = Dimens()
    val dimensions = Dimensions()
    val spacing = Spacing()
}

/** Lays out content with the app's colours and typography in MaterialTheme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Maps the palette onto Material's light colours, so Material widgets pick up the brand,
    // accent and ink colours without their own styling.
    MaterialTheme(
        colors = lightColors(
            primary = AppTheme.colors.brand,
            secondary = AppTheme.colors.accent,
            background = AppTheme.colors.background,
            surface = AppTheme.colors.background,
            onPrimary = Color.White,
            onSecondary = Color.White,
            onBackground = AppTheme.colors.background0,
            onSurface = AppTheme.colors.background0,
        ),
        typography = AppTypography,
        content = content,
    )
}

/**
 * Theme and HeadlinesTheme are aliases that apply exactly the same theme.
 */
@Composable
fun Theme(content: @Composable () -> Unit) = AppTheme(content)

@Composable
fun HeadlinesTheme(content: @Composable () -> Unit) = AppTheme(content)
