/*
 * Sends each in-app review step as one event, with the same name and parameters, to both analytics
 * strategies, Firebase first. Source is always present; reason appears only on failures.
 */
package com.lanvora.sharedlibs.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsStrategy

/** The in-app review's steps, to Firebase and to the backend. */
class InAppReviewEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
) {
    fun trackReviewRequested(source: String) = track("in_app_review_requested", mapOf(PARAM_SOURCE to source))

    fun trackReviewFlowCompleted(source: String) = track("in_app_review_flow_completed", mapOf(PARAM_SOURCE to source))

    /**
     * A null reason stays in the map as a null value rather than being left out.
     */
    fun trackReviewFailed(source: String, reason: String?) =
        track("in_app_review_failed", mapOf(PARAM_SOURCE to source, PARAM_REASON to reason))

    private fun track(eventName: String, params: Map<String, Any?>) {
        firebaseAnalytics.trackEvent(eventName, params)
        backendAnalytics.trackEvent(eventName, params)
    }

    private companion object {
        const val PARAM_SOURCE = "source"
        const val PARAM_REASON = "reason"
    }
}
