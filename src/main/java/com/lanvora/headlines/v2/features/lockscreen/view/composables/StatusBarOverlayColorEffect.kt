/*
 * Wraps one StatusBarController call in an object: invoke sets the status bar colour to the stored
 * value, and repeated calls set the same colour again.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.StatusBarController

/**
 * Sets the status bar overlay to the colour captured at construction each time it is invoked. A
 * different colour needs a new instance.
 */
internal class StatusBarOverlayColorEffect(
    private val statusBarController: StatusBarController,
    private val statusBarOverlayColor: Color
) {
    operator fun invoke() {
        statusBarController.setStatusBarColor(statusBarOverlayColor)
    }
}
