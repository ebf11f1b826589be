/*
 * Declares the on and off switch for the lock screen service.
 */
package com.lanvora.headlines.v2.core.utils

/**
 * Starts and stops the lock screen's foreground service.
 */
interface LockScreenServiceUtil {
    fun enable()
    fun disable()
}
