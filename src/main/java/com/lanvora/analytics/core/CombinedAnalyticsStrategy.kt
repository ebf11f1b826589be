/*
 * Gives a fan-out tracker the same trackEvent signature as AnalyticsStrategy, with empty params by
 * default.
 */
package com.lanvora.analytics.core

/**
 * Sends each event to every analytics destination at once.
 */
interface CombinedAnalyticsStrategy {
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap())
}
