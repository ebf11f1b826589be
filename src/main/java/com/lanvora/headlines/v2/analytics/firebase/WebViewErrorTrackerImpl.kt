/*
 * Reports each failed web page load as one "webview_error" event that carries the page URL and the
 * error text, sent through the injected analytics strategy.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker

class WebViewErrorTrackerImpl(
    private val analyticsStrategy: AnalyticsStrategy
) : WebViewErrorTracker {
    override fun trackWebViewError(url: String, error: String) {
        analyticsStrategy.trackEvent(EVENT_WEBVIEW_ERROR, mapOf("url" to url, "error" to error))
    }

    private companion object {
        const val EVENT_WEBVIEW_ERROR = "webview_error"
    }
}
