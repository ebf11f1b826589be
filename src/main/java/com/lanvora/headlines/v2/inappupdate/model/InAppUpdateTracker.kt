package com.lanvora.headlines.v2.inappupdate.model

import com.lanvora.analytics.core.AnalyticsStrategy

/**
 * Injected into the carousel lock screen's view model; none of its members is written yet.
 */
class InAppUpdateTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
)
