package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

/** A settings dialog with an optional checkbox and a left and a right action button. */
data class DialogEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "descriptions")
    val descriptions: List<String>,
    @ColumnInfo(name = "checkbox_display_label")
    val checkboxDisplayLabel: String?,
    @Embedded(prefix = "action_button_left_")
    val actionButtonLeft: ActionButtonEntity,
    @Embedded(prefix = "action_button_right_")
    val actionButtonRight: ActionButtonEntity,
)
