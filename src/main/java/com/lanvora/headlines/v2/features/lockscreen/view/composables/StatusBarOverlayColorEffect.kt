package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.StatusBarController

/**
 * Sets the status bar overlay to the colour captured at construction each time it is invoked. A
 * different colour needs a new instance.
 */
internal class StatusBarOverlayColorEffect(
    statusBarController: StatusBarController,
    statusBarOverlayColor: Color
) {
    private val statusBarController_0: StatusBarController = statusBarController

    private val statusBarOverlayColor_0: Color = statusBarOverlayColor

    operator fun invoke() {
        statusBarController_0.setStatusBarColor(statusBarOverlayColor_0)
    }
}
