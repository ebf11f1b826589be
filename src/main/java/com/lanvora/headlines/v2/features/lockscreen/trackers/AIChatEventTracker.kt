/*
 * Sends one named Firebase event, with no parameters, each time the AI chat bar is clicked.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy

/** Reports the use of the AI chat bar. */
class AIChatEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
) {
    fun trackChatBarClick() {
        firebaseAnalytics.trackEvent(EVENT_AI_CHAT_BAR_CLICK)
    }

    private companion object {
        const val EVENT_AI_CHAT_BAR_CLICK = "ai_chat_bar_click"
    }
}
