/*
 * Declares a suspend switch for app enablement that is tagged with its cause.
 */
package com.lanvora.headlines.v2.core.utils

interface ChangeAppEnablementUtil {
    enum class Trigger {
        USER_ACTION,
        BACKEND
    }
    suspend fun setAppEnabled(isEnabled: Boolean, trigger: Trigger)
}
