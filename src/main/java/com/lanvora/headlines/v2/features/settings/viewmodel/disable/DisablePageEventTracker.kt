/*
 * Builds one disable_headlines event from the feedback the user entered and sends it to both
 * analytics strategies.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

/**
 * Reports that the user disabled headlines from the feedback page, to Firebase and to the backend.
 */
class DisablePageEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy
) {
    fun trackDisable(disableSettingsModel: DisableSettingsModel?) {
        // Selected option titles are joined with commas, so "Too many" and "Boring" give "Too
        // many,Boring" and no selection gives "". A null model sends both values as null.
        val params = mapOf(
            "feedback_options" to disableSettingsModel?.autoFeedbackModel?.feedbackOptions
                ?.filter { it.isSelected }?.joinToString(",") { it.title },
            "feedback" to disableSettingsModel?.manualFeedbackModel?.feedback,
        )
        firebaseAnalytics.trackEvent(EVENT_DISABLE_HEADLINES, params)
        backendAnalytics.trackEvent(EVENT_DISABLE_HEADLINES, params)
    }

    private companion object {
        const val EVENT_DISABLE_HEADLINES = "disable_headlines"
    }
}
