/*
 * Holds the colour sets of the web view screens and picks one for a colour scheme. Two fixed
 * styles, light and dark, are kept as top-level values. getWebViewStyle chooses between them, and
 * aiChatWebViewStyle starts from the dark one and swaps in theme colours. Both pickers are
 * composable because they read the system theme or AppTheme.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/** The colours of a web view screen: page background, controls, spinner and error view. */
data class WebViewStyle(
    val backgroundColor: Color,
    val controlsColor: Color,
    val controlsContentColor: Color,
    val progressIndicatorColor: Color,
    val errorTitleColor: Color,
    val errorMessageColor: Color,
    val errorIconColor: Color,
)

private val lightWebViewStyle = WebViewStyle(
    backgroundColor = Color.White,
    controlsColor = Color.White,
    controlsContentColor = Color(0xFF1F1F1F),
    progressIndicatorColor = Color(0xFF0B57D0),
    errorTitleColor = Color(0xFF1F1F1F),
    errorMessageColor = Color(0xFF5F6368),
    errorIconColor = Color(0xFF5F6368),
)

private val darkWebViewStyle = WebViewStyle(
    backgroundColor = Color(0xFF121212),
    controlsColor = Color(0xFF1F1F1F),
    controlsContentColor = Color.White,
    progressIndicatorColor = Color(0xFFA8C7FA),
    errorTitleColor = Color.White,
    errorMessageColor = Color(0xFFC4C7C5),
    errorIconColor = Color(0xFFC4C7C5),
)

/** LIGHT is always light; UNSPECIFIED follows the system's dark theme setting. */
@Composable
fun getWebViewStyle(colorScheme: ColorSchemeModel): WebViewStyle =
    when (colorScheme) {
        ColorSchemeModel.LIGHT -> lightWebViewStyle
        /**
         * Read during composition, so a change of the system's dark setting recomposes the screen
         * and switches the style.
         */
        ColorSchemeModel.UNSPECIFIED -> if (isSystemInDarkTheme()) darkWebViewStyle else lightWebViewStyle
    }

/** The AI chat page draws over the app's brand colour. */
@Composable
fun aiChatWebViewStyle(): WebViewStyle =
    darkWebViewStyle.copy(
        backgroundColor = AppTheme.colors.background0,
        controlsColor = AppTheme.colors.background0,
        progressIndicatorColor = AppTheme.colors.accent,
    )
