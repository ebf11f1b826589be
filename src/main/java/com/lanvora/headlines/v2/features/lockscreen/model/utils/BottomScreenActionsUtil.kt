package com.lanvora.headlines.v2.features.lockscreen.model.utils

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType

/** The lock screen's bottom actions: unlocking, and the shortcuts beside the unlock control. */
interface BottomScreenActionsUtil {
    /** The camera opens over the keyguard; every other unlock waits for the keyguard to go. */
    fun requiresUnlock(unlockType: UnlockType): Boolean

    /** Opens the shortcut's app; false when there is none for [unlockType] or no app opens it. */
    fun openShortcut(unlockType: UnlockType): Boolean
}
