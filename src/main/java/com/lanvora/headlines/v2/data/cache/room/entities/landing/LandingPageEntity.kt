package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single cached landing page configuration row. Only the text animation is optional. */
@Entity(tableName = "landing_configuration")
data class LandingPageEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "header_description")
    val headerDescription: String,
    @ColumnInfo(name = "welcome_image_url")
    val welcomeImageUrl: String,
    @ColumnInfo(name = "list_item")
    val listItems: List<String>,
    @ColumnInfo(name = "video_url")
    val videoUrl: String,
    @ColumnInfo(name = "background_animation_url")
    val backgroundAnimationUrl: String,
    @ColumnInfo(name = "foreground_animation_url")
    val foregroundAnimationUrl: String,
    @ColumnInfo(name = "footer_description")
    val footerDescription: String,
    @ColumnInfo(name = "text_animation_url")
    val textAnimationUrl: String?,
    @ColumnInfo(name = "text_animation_text")
    val textAnimationText: String?,
)
