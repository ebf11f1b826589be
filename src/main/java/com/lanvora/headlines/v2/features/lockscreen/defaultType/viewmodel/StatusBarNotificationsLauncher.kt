/*
 * Runs status bar notification observation only while the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

internal class StatusBarNotificationsLauncher(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) = observeWhileSubscribed()

    private suspend fun observeWhileSubscribed() {
        // repeatOnSubscription runs the block while a subscriber is present and cancels it when
        // none remain, so each subscription period gets a new StatusBarNotificationsObserver.
        syntax.repeatOnSubscription { StatusBarNotificationsObserver(model, syntax)(this) }
    }
}
