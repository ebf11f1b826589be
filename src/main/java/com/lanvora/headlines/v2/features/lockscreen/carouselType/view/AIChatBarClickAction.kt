/*
 * Click handler that sends the AIChatBarClicked action through the supplied doAction callback, and
 * does nothing else.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class AIChatBarClickAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(AIChatBarClicked)
    }
}
