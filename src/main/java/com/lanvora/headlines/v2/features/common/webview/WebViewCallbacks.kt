package com.lanvora.headlines.v2.features.common.webview

/**
 * What a web view tells its screen: onClose when the page handed the user over to another app,
 * onAIChatMessage for each message an AI chat page posts (AI chat pages only).
 */
data class WebViewCallbacks(
    val onClose: () -> Unit = {},
    val onAIChatMessage: ((String) -> Unit)? = null,
)
