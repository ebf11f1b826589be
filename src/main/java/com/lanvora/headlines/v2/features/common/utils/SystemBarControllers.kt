/*
 * Colours the system status and navigation bars of the activity window that hosts the current
 * Compose view. The remember functions find the window by walking the view's context chain, and
 * keep one controller per view. The setters write the bar colour and set icon contrast from the
 * colour's luminance. When no activity is found, the window is null and every setter does nothing.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/** Colours the status bar of the window that hosts a composable; light colours get dark icons. */
class StatusBarController(private val window: Window?, private val view: View) {
    fun setStatusBarColor(color: Color, isEdgeToEdgeSupported: Boolean = false) {
        val window = window ?: return
        // Edge to edge, the bar is transparent over the content; only its icons follow the colour.
        if (!isEdgeToEdgeSupported) {
            @Suppress("DEPRECATION")
            window.statusBarColor = color.toArgb()
        }
        // A luminance above 0.5 counts as light and turns on dark icons. For example, white
        // (luminance 1.0) gets dark icons and black (0.0) gets light ones.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
    }

    /** Both bars in the app's background colour. */
    fun setStatusBarColor(navigationBarController: NavigationBarController) {
        // Uses the default, non-edge-to-edge path, so both bar colours are written to the window.
        setStatusBarColor(AppTheme.colors.background)
        navigationBarController.setNavigationBarColor(AppTheme.colors.background)
    }
}

/** Colours the navigation bar of the window that hosts a composable; light colours get dark icons. */
class NavigationBarController(private val window: Window?, private val view: View) {
    fun setNavigationBarColor(color: Color, isEdgeToEdgeSupported: Boolean = false) {
        val window = window ?: return
        // Same rule as the status bar: edge to edge, only the icon contrast follows the colour.
        if (!isEdgeToEdgeSupported) {
            @Suppress("DEPRECATION")
            window.navigationBarColor = color.toArgb()
        }
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = color.luminance() > 0.5f
    }
}

@Composable
fun rememberStatusBarController(): StatusBarController {
    val view = LocalView.current
    // Keyed on view, so a new host view gets a fresh controller with its own window lookup.
    return remember(view) { StatusBarController(view.findWindow(), view) }
}

@Composable
fun rememberNavigationBarController(): NavigationBarController {
    val view = LocalView.current
    return remember(view) { NavigationBarController(view.findWindow(), view) }
}

fun setStatusAndNavigationBarColors(
    statusBarController: StatusBarController,
    navigationBarController: NavigationBarController,
    isEdgeToEdgeSupported: Boolean,
    statusBarColor: Color,
    navigationBarColor: Color,
) {
    statusBarController.setStatusBarColor(statusBarColor, isEdgeToEdgeSupported)
    navigationBarController.setNavigationBarColor(navigationBarColor, isEdgeToEdgeSupported)
}

/** A web page's forms stay above the keyboard. */
fun Modifier.webviewModifier(): Modifier = this.imePadding()

/**
 * A view's context may be wrapped, so this unwraps ContextWrapper layers until it finds an
 * Activity. A context that is neither an Activity nor a wrapper yields null.
 */
private fun View.findWindow(): Window? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context.window
        context = context.baseContext
    }
    return null
}
