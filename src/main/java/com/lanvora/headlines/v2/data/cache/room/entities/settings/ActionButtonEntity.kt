package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo

/** A dialog button: its label and the URL it opens. */
data class ActionButtonEntity(
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "url")
    val url: String,
)
