/*
 * Decides which unlock types need the device unlocked first and opens the camera or dialer for
 * shortcuts through the app intent handler.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil

class BottomScreenActionsUtilImpl(
    private val appIntentHandlerUtil: AppIntentHandlerUtil,
) : BottomScreenActionsUtil {
    /**
     * Camera is the only type that opens without unlocking; every other type, Phone included,
     * requires an unlock first.
     */
    override fun requiresUnlock(unlockType: UnlockType): Boolean = unlockType != UnlockType.Camera

    override fun openShortcut(unlockType: UnlockType): Boolean =
        when (unlockType) {
            UnlockType.Camera -> appIntentHandlerUtil.openCamera()
            UnlockType.Phone -> appIntentHandlerUtil.openDialer()
            // The plain unlock gestures open nothing, and false is returned for them.
            UnlockType.SwipeUp, UnlockType.Click -> false
        }
}
