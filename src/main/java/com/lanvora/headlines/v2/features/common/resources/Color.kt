/*
 * Defines the app's colour palette as an immutable class with defaults. It also declares top-level
 * colours for checkboxes, buttons and dialogs.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour set, read through AppTheme.colors. background is the light surface and
 * background0 the dark ink drawn on it; brand and accent are the app's blues.
 */
@Immutable
class AppColors(
    val brand: Color = Color(0xFF0B57D0),
    val primary: Color = Color(0xFF1A73E8),
    val accent: Color = Color(0xFF1A73E8),
    val background: Color = Color.White,
    val background0: Color = Color(0xFF1F1F1F),
    val title: Color = Color(0xFF1F1F1F),
    val description: Color = Color(0xFF5F6368),
    val highlight2: Color = Color(0xFFE8F0FE),
)

/**
 * The switch rows read this as the track colour of an unchecked switch.
 */
val UncheckedBoxColor = Color(0xFF757575)
val checkboxTextColor = Color(0xFF1F1F1F)
val checkboxDividerColor = Color(0xFFE0E0E0)
val buttonTextColor = Color(0xFF0B57D0)

val DialogBackgroundColor = Color.White
val DialogContentColor = Color(0xFF1F1F1F)
/**
 * dialogContainerColor and dialogContentTextColor are aliases, so they always match
 * DialogBackgroundColor and DialogContentColor.
 */
val dialogContainerColor = DialogBackgroundColor
val dialogContentTextColor = DialogContentColor
