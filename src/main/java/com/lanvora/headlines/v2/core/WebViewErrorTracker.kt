/*
 * Implemented by WebViewErrorTrackerImpl, which turns each call into one analytics event.
 */
package com.lanvora.headlines.v2.core

/** Reports a link that could not be opened. */
interface WebViewErrorTracker {
    fun trackWebViewError(url: String, error: String)
}
