/*
 * Forwards onboarding completion to the model: a true value calls onOnboardingCompleted with the
 * shared syntax, and a false value is ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class OnBoardingCompleteCollector(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) model.onOnboardingCompleted(syntax)
    }
}
