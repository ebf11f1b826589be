/*
 * Subscribes to the model's notification permission flow and hands each new value to a
 * NotificationPermissionStateCollector built on the same model and syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.Syntax

internal class NotificationPermissionStateObserver(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) = observe()

    private suspend fun observe() {
        // Repeated values are dropped before the collector sees them, so a stream of true, true,
        // false arrives as true, false, and the collector does its work only on real changes.
        model.dynamicStatusBarNotificationsUtil.notificationPermissionFlow()
            .distinctUntilChanged()
            .collect(NotificationPermissionStateCollector(model, syntax))
    }
}
