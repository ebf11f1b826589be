package com.lanvora.headlines.v2.features.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsStrategy

/**
 * Injected into the carousel lock screen's view model; none of its members is written yet.
 */
class InAppReviewLoveDialogTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
)
