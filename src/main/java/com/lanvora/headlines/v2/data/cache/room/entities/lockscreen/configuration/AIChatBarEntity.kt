package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/**
 * The optional AI chat bar, embedded in [LockscreenConfigurationEntity] as the ai_chat_bar_*
 * columns; all four are NULL when there is no bar.
 */
data class AIChatBarEntity(
    val title: String?,
    val imageUrl: String?,
    val url: String?,
    val gradientColorList: List<String>,
)
