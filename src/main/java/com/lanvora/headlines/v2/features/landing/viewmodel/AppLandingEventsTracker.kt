/*
 * Reports each landing-button click to a single analytics strategy, with the tapped button's label
 * as its parameter.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.analytics.core.AnalyticsStrategy

class AppLandingEventsTracker(
    private val analyticsStrategy: AnalyticsStrategy
) {
    fun trackItemClick(label: String) {
        analyticsStrategy.trackEvent(EVENT_LANDING_ITEM_CLICK, mapOf("label" to label))
    }

    private companion object {
        const val EVENT_LANDING_ITEM_CLICK = "landing_item_click"
    }
}
