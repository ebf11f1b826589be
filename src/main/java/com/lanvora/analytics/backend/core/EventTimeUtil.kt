/*
 * CacheEventDataSource stamps each cached event with this clock's value in milliseconds.
 */
package com.lanvora.analytics.backend.core

/** The clock that stamps events. */
interface EventTimeUtil {
    fun getCurrentTimeMillis(): Long
}
