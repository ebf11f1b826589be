package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun DefaultLockScreenViewModel.reduceScreenState(
    context: SimpleContext<LockScreenViewState>
) = with(context) {
    // The new state comes entirely from computeState applied to this context.
    computeState(context)
}
