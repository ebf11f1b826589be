/*
 * Sends analytics events through AnalyticsStrategy when a web page is opened and when the user
 * goes back. Both public methods go through track, which puts the page's id, category, publisher
 * and source into every event and then adds the event's own parameters.
 */
package com.lanvora.headlines.v2.features.common.webview

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData

/** The opening and leaving of an article's web page, with the article's details. */
class WebViewEventTracker(
    private val analyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val webViewErrorTracker: WebViewErrorTracker
) {
    fun trackWebViewOpen(webViewData: WebViewData) = track(EVENT_WEBVIEW_OPEN, webViewData)

    fun trackWebViewBack(webViewData: WebViewData, actionType: WebViewActionType) =
        track(EVENT_WEBVIEW_BACK, webViewData, mapOf("action" to actionType.name))

    /**
     * params is added after the base map, so a key present in both takes the params value. The
     * back event adds only action, which holds the enum constant's name.
     */
    private fun track(eventName: String, webViewData: WebViewData, params: Map<String, Any?> = emptyMap()) {
        analyticsStrategy.trackEvent(
            eventName,
            mapOf(
                "item_id" to webViewData.id,
                "category" to webViewData.category,
                "publisher" to webViewData.publisher,
                "source" to webViewData.source,
            ) + params
        )
    }

    private companion object {
        const val EVENT_WEBVIEW_OPEN = "webview_open"
        const val EVENT_WEBVIEW_BACK = "webview_back"
    }
}
