/*
 * Reports receiver events through the injected AnalyticsStrategy, passing only the event name;
 * boot completion is the one event.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.analytics.core.AnalyticsStrategy

/** The events of the app's broadcast receivers. */
class ReceiverEventsTracker(
    private val firebaseAnalytics: AnalyticsStrategy
) {
    fun trackBootCompleted() {
        firebaseAnalytics.trackEvent(EVENT_BOOT_COMPLETED)
    }

    private companion object {
        const val EVENT_BOOT_COMPLETED = "boot_completed"
    }
}
