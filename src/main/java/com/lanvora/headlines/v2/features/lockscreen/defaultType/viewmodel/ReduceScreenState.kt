package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal fun DefaultLockScreenViewModel.reduceScreenState(
    context: IntentContext<LockScreenViewState>
) = with(context) {
    // The new state comes entirely from computeState applied to this context.
    computeState(context)
}
