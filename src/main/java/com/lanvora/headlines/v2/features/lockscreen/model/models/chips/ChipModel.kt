package com.lanvora.headlines.v2.features.lockscreen.model.models.chips

/**
 * A quick-link chip of the lock screen: its [title], [subtitle] (the backend sends none) and [icon]
 * image, and the [url] it opens, in a WebView on the lock screen when [openInWebView], else in the
 * browser.
 */
data class ChipModel(
    val id: String,
    val title: String,
    val icon: String,
    val url: String,
    val openInWebView: Boolean,
    val subtitle: String? = null,
)
