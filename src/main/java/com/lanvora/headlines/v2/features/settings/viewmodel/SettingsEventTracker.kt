/*
 * Sends the analytics events of the settings screens to two analytics strategies, main one first,
 * each event with a single parameter.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker

/** The settings screens' events, sent through both strategies. */
class SettingsEventTracker(
    private val analyticsStrategy: AnalyticsStrategy,
    private val secondaryAnalyticsStrategy: AnalyticsStrategy,
    private val cmpEventsTracker: CMPEventsTracker
) {
    /**
     * Example: the item id "faq" is sent as item_id = "faq".
     */
    fun trackItemClick(itemId: String) = track(EVENT_ITEM_CLICK, mapOf("item_id" to itemId))

    /**
     * The new state is sent under the key lockscreen_enabled.
     */
    fun trackHeadlinesToggle(isEnabled: Boolean) = track(EVENT_HEADLINES_TOGGLE, mapOf("lockscreen_enabled" to isEnabled))

    fun trackWebViewBack(actionType: WebViewActionType) = track(EVENT_WEBVIEW_BACK, mapOf("action" to actionType.name))

    /**
     * Both strategies receive the same name and map, with nothing filtered between them.
     */
    private fun track(eventName: String, params: Map<String, Any?>) {
        analyticsStrategy.trackEvent(eventName, params)
        secondaryAnalyticsStrategy.trackEvent(eventName, params)
    }

    private companion object {
        const val EVENT_ITEM_CLICK = "settings_item_click"
        const val EVENT_HEADLINES_TOGGLE = "settings_headlines_toggle"
        const val EVENT_WEBVIEW_BACK = "settings_webview_back"
    }
}
