package com.lanvora.headlines.v2.data.cache.room.entities.personalize

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single cached configuration row of the topic personalization screen. */
@Entity(tableName = "personalize_screen_configuration")
data class PersonalizeScreenConfigurationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "description")
    val description: String,
    val minimumTopicsSelected: Int,
    @ColumnInfo(name = "action_button_label")
    val actionButtonLabel: String,
    @ColumnInfo(name = "action_button_url")
    val actionButtonUrl: String,
)
