/*
 * Sends two kinds of analytics events through the injected strategy, one per public call, with
 * fixed event and parameter names.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.core.AnalyticsStrategy

/** Notification opens, and whether the lock screen's dynamic notifications are on. */
class NotificationEventsTracker(
    private val analyticsStrategy: AnalyticsStrategy
) {
    fun trackDynamicNotificationEnabled(isEnabled: Boolean) {
        // The flag goes into the map as a Boolean and is not converted to a string.
        analyticsStrategy.trackEvent("dynamic_notification_enabled", mapOf("is_enabled" to isEnabled))
    }

    fun trackNotification(title: String, message: String, destination: String) {
        analyticsStrategy.trackEvent(
            "notification_opened",
            mapOf("title" to title, "message" to message, "destination" to destination),
        )
    }
}
