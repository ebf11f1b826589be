/*
 * Declares the single trackEvent call that every analytics destination implements, with params
 * defaulting to an empty map.
 */
package com.lanvora.analytics.core

/**
 * Where analytics events go. Trackers hold one strategy (or several) and name each event.
 */
abstract class AnalyticsStrategy {
    abstract fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap())
}
