/*
 * Collects the notifications flow from the model's status bar notifications listener into a
 * StatusBarNotificationsCollector that shares the same model and syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

internal class StatusBarNotificationsObserver(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) = observe()

    private suspend fun observe() {
        // No distinctUntilChanged is applied here, so every emitted list is mapped and reduced,
        // even one equal to the last.
        model.statusBarNotificationsListener.notifications()
            .collect(StatusBarNotificationsCollector(model, syntax))
    }
}
