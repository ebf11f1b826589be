/*
 * Sends each event, with the same name and parameters, to both strategies in turn.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy

/** Firebase first, then the event backend. */
class CombinedAnalyticsStrategyImpl(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy
) : CombinedAnalyticsStrategy {
    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        // The calls run one after the other: if this call throws, the backend call below does not
        // run.
        firebaseAnalytics.trackEvent(eventName, params)
        backendAnalytics.trackEvent(eventName, params)
    }
}
