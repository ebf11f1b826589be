/*
 * Click handler that sends a NotificationsClick action, built from the view state's
 * isNavigateToSettings flag, through doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class NotificationsClickAction(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag is read from the captured viewState each time the handler is invoked, not when
        // the handler is created.
        doAction(NotificationsClick(viewState.isNavigateToSettings))
    }
}
