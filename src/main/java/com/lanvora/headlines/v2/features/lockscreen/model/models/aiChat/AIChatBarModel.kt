package com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat

/** The AI chat bar of the lock screen: its [title] and [imageUrl], and the chat page at [url]. */
data class AIChatBarModel(
    val title: String,
    val imageUrl: String,
    val url: String,
)
