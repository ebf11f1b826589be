/*
 * Shared unlock step for lock-screen view models, written as an extension on Orbit's Syntax so
 * that a view model with any state type can call it inside an intent.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockDevice
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The unlock of either lock screen layout with [unlockType]: tracked, then the device unlocks
 * (the camera shortcut opens over the keyguard) and the shortcut's app, if any, opens.
 */
internal suspend fun <S : Any> Syntax<S, LockScreenSideEffects>.unlock(
    unlockType: UnlockType,
    bottomScreenActionsUtil: BottomScreenActionsUtil,
    eventsTracker: LockScreenEventsTracker,
) {
    // Tracking comes first, so the unlock is recorded before the side effect is posted.
    eventsTracker.trackUnlock(unlockType)
    // requiresUnlock is evaluated right away. openShortcut is wrapped in a lambda and not called
    // here, so opening the shortcut waits until whoever receives UnlockDevice runs that lambda.
    postSideEffect(UnlockDevice(bottomScreenActionsUtil.requiresUnlock(unlockType)) { bottomScreenActionsUtil.openShortcut(unlockType) })
}
