/*
 * Bridges a web page's JavaScript calls into Kotlin callbacks for chat messages and for going
 * back.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.webkit.JavascriptInterface

/**
 * The object an AI chat page reaches as window.HeadlinesAIChat. Its methods run on a WebView
 * background thread.
 */
class AIChatWebInterface(
    private val onMessage: (String) -> Unit,
    private val onGoBack: () -> Unit,
) {
    /**
     * Page script can see only the methods annotated with JavascriptInterface.
     */
    @JavascriptInterface
    fun postMessage(message: String) = onMessage(message)

    @JavascriptInterface
    fun goBack() = onGoBack()
}
