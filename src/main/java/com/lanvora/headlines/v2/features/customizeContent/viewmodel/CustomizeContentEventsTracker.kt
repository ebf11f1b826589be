/*
 * Sends the topics-saved event with the same parameters to two analytics strategies: the backend
 * one first, then Firebase.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.analytics.core.AnalyticsStrategy

/** The topics screen's events, sent to the backend and to Firebase. */
class CustomizeContentEventsTracker(
    private val backendAnalytics: AnalyticsStrategy,
    private val firebaseAnalytics: AnalyticsStrategy
) {
    fun trackTopicsSaved(selectedTopicIds: List<String>) {
        // The ids are joined with commas and their count is added. For example, ["a","b"] gives
        // topics "a,b" and topics_count 2, and an empty list gives "" and 0.
        val params = mapOf("topics" to selectedTopicIds.joinToString(","), "topics_count" to selectedTopicIds.size)
        backendAnalytics.trackEvent(EVENT_TOPICS_SAVED, params)
        firebaseAnalytics.trackEvent(EVENT_TOPICS_SAVED, params)
    }

    private companion object {
        const val EVENT_TOPICS_SAVED = "customize_topics_saved"
    }
}
