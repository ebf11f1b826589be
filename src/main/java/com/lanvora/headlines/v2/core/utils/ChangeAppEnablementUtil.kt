package com.lanvora.headlines.v2.core.utils

/**
 * Turns the lock screen on or off, on behalf of the user or of the backend.
 */
interface ChangeAppEnablementUtil {
    suspend fun setIsLockScreenEnabled(isEnabled: Boolean, trigger: Trigger)

    enum class Trigger {
        USER_ACTION,
        BACKEND
    }
}
