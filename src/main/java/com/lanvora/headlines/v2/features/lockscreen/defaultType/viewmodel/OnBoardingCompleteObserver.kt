/*
 * Collects the onboarding completion flow from the onboarding repository, skips repeated values,
 * and passes each change to an OnBoardingCompleteCollector.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.Syntax

internal class OnBoardingCompleteObserver(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) = observe()

    private suspend fun observe() {
        // Because repeats are filtered, a stream of true, true, false, true calls
        // onOnboardingCompleted twice, once for each change to true.
        model.onboardingRepository.isOnboardingCompletedFlow()
            .distinctUntilChanged()
            .collect(OnBoardingCompleteCollector(model, syntax))
    }
}
