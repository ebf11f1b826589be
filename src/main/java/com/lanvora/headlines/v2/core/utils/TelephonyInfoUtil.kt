/*
 * Declares a lookup of the SIM operator's name for other code.
 */
package com.lanvora.headlines.v2.core.utils

interface TelephonyInfoUtil {
    /**
     * The SIM operator's display name; empty when there is no SIM or it cannot be read.
     */
    fun getSimOperatorName(): String
}
