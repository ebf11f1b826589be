/*
 * Reacts to each notification permission value, but only while the current view state has
 * shouldTrackNotificationPermission set. It then sets the kebab red dot, updates the permission
 * state on the model, and reduces the state with NotificationPermissionReducer, in that order.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class NotificationPermissionStateCollector(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onNotificationPermissionChanged(value)
    }

    suspend fun onNotificationPermissionChanged(granted: Boolean) {
        // The flag is read from the state on every emission, so values that arrive while tracking
        // is off change nothing.
        if (!syntax.state.shouldTrackNotificationPermission) return

        // For example, granted = false gives shouldShow = true, so the red dot is requested.
        val shouldShow = !granted
        model.intent(true) {
            setKebabRedDotState(model, shouldShow)
        }

        model.updatePermissionState(syntax, granted)

        syntax.reduce(NotificationPermissionReducer(granted))
    }
}
