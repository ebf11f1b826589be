/*
 * Builds the parameter map for the lost_data event: the count of dropped events and the reporting
 * time from EventTimeUtil, both as strings.
 */
package com.lanvora.analytics.backend.factories

import com.lanvora.analytics.backend.core.EventTimeUtil

/**
 * The event that reports cached events dropped before they could be sent.
 */
class LostDataEventFactory(
    private val eventTimeUtil: EventTimeUtil
) {
    fun createParams(lostEventCount: Int): Map<String, String> = mapOf(
        "lost_event_count" to lostEventCount.toString(),
        "reported_at_millis" to eventTimeUtil.getCurrentTimeMillis().toString(),
    )

    companion object {
        const val LOST_DATA_EVENT = "lost_data"
    }
}
