/*
 * Produces the screen's view state by delegating entirely to computeState with the given context.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal fun DefaultLockScreenViewModel.reduceScreenState(
    context: IntentContext<LockScreenViewState>
) = computeState(context)
