/*
 * Turns each URL event result into one analytics event. A status of 200 to 299 gives
 * url_event_sent; anything else gives url_event_failed, for example 404 or the 0 for no answer.
 * Only the host is reported, and it is null for a URL with no authority part.
 */
package com.lanvora.sharedlibs.urlevent.analytics

import android.net.Uri
import com.lanvora.analytics.core.AnalyticsStrategy

/** Reports the outcome of each URL event: its name, the host called and the HTTP status (0: no answer). */
class UrlEventMonitor(private val analyticsStrategy: AnalyticsStrategy) {
    fun onEventSent(eventName: String, url: String, status: Int) {
        analyticsStrategy.trackEvent(
            if (status in 200..299) EVENT_SENT else EVENT_FAILED,
            mapOf(PARAM_EVENT to eventName, PARAM_HOST to Uri.parse(url).host, PARAM_STATUS to status),
        )
    }

    private companion object {
        const val EVENT_SENT = "url_event_sent"
        const val EVENT_FAILED = "url_event_failed"
        const val PARAM_EVENT = "event"
        const val PARAM_HOST = "host"
        const val PARAM_STATUS = "status"
    }
}
