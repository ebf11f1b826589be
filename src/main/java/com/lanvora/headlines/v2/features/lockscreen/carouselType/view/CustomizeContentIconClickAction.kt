/*
 * Click handler that sends the CustomizeContentIconClick action through the supplied doAction
 * callback, with no other work.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class CustomizeContentIconClickAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(CustomizeContentIconClick)
    }
}
