/*
 * Turns each lock screen error into one "lockscreen_error" event that carries its message and its
 * optional details.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker

/** Sends lock screen errors to Firebase only. */
class LockScreenErrorTrackerImpl(
    private val firebaseAnalytics: AnalyticsStrategy,
) : LockScreenErrorTracker {
    override fun trackError(message: String, details: String?) {
        // A null details value goes into the map as it is.
        firebaseAnalytics.trackEvent(EVENT_LOCKSCREEN_ERROR, mapOf(PARAM_MESSAGE to message, PARAM_DETAILS to details))
    }

    private companion object {
        const val EVENT_LOCKSCREEN_ERROR = "lockscreen_error"
        const val PARAM_MESSAGE = "message"
        const val PARAM_DETAILS = "details"
    }
}
