package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.k
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnBoardingCompleteObserver(
    private val model: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) = invokeSuspend()

    private suspend fun invokeSuspend() {
        // Suspends the caller while the onboarding flow is active; each value is handed to
        // OnBoardingCompleteCollector.
        model.onboardingRepository.isOnboardingCompletedFlow()
            .k()
            .collect(OnBoardingCompleteCollector(model, syntax))
    }
}
