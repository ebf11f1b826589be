package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

/**
 * The "more news" button texts and look, embedded in [LockscreenConfigurationEntity] as the
 * more_news_* columns.
 */
data class MoreNewsButtonEntity(
    @ColumnInfo(name = "loading_progress")
    val loadingProgress: String,
    @ColumnInfo(name = "loading_completed")
    val loadingCompleted: String,
    @ColumnInfo(name = "has_full_width")
    val hasFullWidth: Boolean,
    @ColumnInfo(name = "has_badge")
    val hasBadge: Boolean,
)
