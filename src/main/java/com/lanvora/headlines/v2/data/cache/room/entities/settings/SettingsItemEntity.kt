package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo

/** One entry of the settings screen: a label, its description and the link it opens. */
data class SettingsItemEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "display_label")
    val displayLabel: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "link_url")
    val linkUrl: String,
    @ColumnInfo(name = "display_label_toggled")
    val displayLabelToggled: String,
)
