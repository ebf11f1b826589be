/*
 * Defines three text styles and exposes them both as the app's own style set and as Material
 * Typography. Material slots that are not set keep Material's defaults.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, read through AppTheme.typography or appTypography. */
@Immutable
class AppTextStyles(
    val title: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Normal),
    val button: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
)

/**
 * A single instance shared by AppTheme.typography and AppTypography, so both always agree.
 */
val appTypography = AppTextStyles()

/** The same styles as Material typography, for MaterialTheme and Material components. */
val AppTypography = Typography(
    h6 = appTypography.title,
    body1 = appTypography.body,
    button = appTypography.button,
)
