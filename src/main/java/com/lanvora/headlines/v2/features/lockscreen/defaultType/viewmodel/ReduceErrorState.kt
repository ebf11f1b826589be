/*
 * Returns a copy of the current state with only errorState changed, picked from isError and
 * isOffline, and reports the error whenever one is set.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import org.orbitmvi.orbit.syntax.IntentContext

internal fun DefaultLockScreenViewModel.reduceErrorState(
    context: IntentContext<LockScreenViewState>,
    isError: Boolean,
    screenModel: ScreenModel?,
): LockScreenViewState {

    // For example, isError true and offline gives Offline with no screen; true and online gives
    // General with screenModel; false gives None without reporting.
    val errorState = when {
        isError && isOffline -> ErrorState.Offline.apply {
            reportError("Unable to connect to the internet", null)
        }
        isError && !isOffline -> ErrorState.General.apply {
            reportError("Unable to fetch content - both", screenModel)
        }
        else -> ErrorState.None
    }

    return context.state.copy(
        errorState = errorState
    )
}
