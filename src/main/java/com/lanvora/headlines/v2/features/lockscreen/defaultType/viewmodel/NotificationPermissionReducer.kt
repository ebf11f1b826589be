/*
 * A reducer object that stores one grant value in grantedPermission; it is passed where Orbit
 * expects a function from IntentContext to state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

/** Records whether the user has given notification access. */
internal class NotificationPermissionReducer(
    private val granted: Boolean,
) : (IntentContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Only grantedPermission changes here; the status bar icons are cleared separately by
     * updatePermissionState.
     */
    override fun invoke(context: IntentContext<LockScreenViewState>): LockScreenViewState =
        context.state.copy(grantedPermission = granted)
}
