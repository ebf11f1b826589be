/*
 * Watches onboarding completion together with the lock screen state and hands each distinct pair
 * to a RefreshContentCollector built on the model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RefreshContentStateObserver(
    private val model: DefaultLockScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) = observe()

    // Pairs the onboarding state with the refresh content state and forwards each change.
    private suspend fun observe() {
        // combine emits nothing until both flows have produced a value, then emits a fresh pair on
        // every emission from either flow. distinctUntilChanged drops a pair equal to the previous
        // one.
        combine(
            model.onboardingRepository.isOnboardingCompletedFlow(),
            model.lockScreenStateUtil.lockScreenStateFlow,
        ) { isOnboarded, isLockScreenEnabled ->
            isOnboarded to isLockScreenEnabled
        }
            .distinctUntilChanged()
            .collect(RefreshContentCollector(model))
    }
}
