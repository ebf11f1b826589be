/*
 * Holds the colors, text style and padding used to draw a checkbox row, with app-wide resource
 * values as defaults.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.common.resources.checkboxDividerColor
import com.lanvora.headlines.v2.features.common.resources.checkboxTextColor

/**
 * Each default is evaluated on every construction that omits it, so each such instance creates its
 * own Dimensions() to read the padding. As a data class, copy() can override single fields and
 * keep the rest.
 */
data class CheckboxRowStyle(
    val backgroundColor: Color = Color.Transparent,
    val textStyle: TextStyle = appTypography.body,
    val textColor: Color = checkboxTextColor,
    val checkedColor: Color = Color.Gray,
    val uncheckedColor: Color = Color.Gray,
    val dividerColor: Color = checkboxDividerColor,
    val contentPaddingStart: Dp = Dimensions().contentPaddingStart,
    val contentPaddingTop: Dp = Dimensions().contentPaddingTop,
)
