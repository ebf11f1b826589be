/*
 * Supplies EventTimeUtil's clock from the system wall clock, in milliseconds since the epoch.
 */
package com.lanvora.analytics.backend.utils

import com.lanvora.analytics.backend.core.EventTimeUtil

class EventTimeUtilImpl : EventTimeUtil {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
