package com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat

/** The AI chat bar of the lock screen: its [title], [text], [imageUrl] and [suggestions], and the chat page at [url]. */
data class AIChatBarModel(
    val title: String,
    val imageUrl: String,
    val url: String,
    val text: String = "",
    val suggestions: List<String> = emptyList(),
)
