package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo

/** The free-text field of the offboarding form, limited to maxLength characters. */
data class AdditionalCommentsEntity(
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "placeholder")
    val placeholder: String,
    @ColumnInfo(name = "optional_text")
    val optionalText: String,
    @ColumnInfo(name = "max_length")
    val maxLength: Int,
)
