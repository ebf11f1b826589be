/*
 * Sends the love dialog's events to Firebase only; the shown event has no parameters.
 */
package com.lanvora.headlines.v2.features.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsStrategy

/** The "do you love the app" dialog shown, and its answers. */
class InAppReviewLoveDialogTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
) {
    fun trackShown() = firebaseAnalytics.trackEvent("in_app_review_love_dialog_shown")

    /**
     * Both answers go to one event, told apart by the Boolean in positive.
     */
    fun trackAnswer(isPositive: Boolean) =
        firebaseAnalytics.trackEvent("in_app_review_love_dialog_answer", mapOf("positive" to isPositive))
}
