/*
 * Declares the suspending upgrade check that other code calls.
 */
package com.lanvora.headlines.v2.core.utils

/** Whether this install took over from the legacy Headlines app. */
interface UpgradeInfoUtil {
    suspend fun isUpgradedUser(): Boolean
}
