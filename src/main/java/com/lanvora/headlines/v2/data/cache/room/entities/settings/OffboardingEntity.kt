package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

/** The form asking why the user disables headlines. */
data class OffboardingEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "cancel_button_text")
    val cancelButtonText: String,
    @ColumnInfo(name = "disable_button_text")
    val disableButtonText: String,
    @ColumnInfo(name = "reasons")
    val reasons: List<String>,
    @Embedded(prefix = "additional_comments")
    val additionalComments: AdditionalCommentsEntity,
)
