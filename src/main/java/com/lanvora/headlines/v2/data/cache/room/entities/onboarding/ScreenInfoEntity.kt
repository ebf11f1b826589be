package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo

/**
 * One onboarding screen, embedded in [OnboardingConfigurationEntity] under the prefix of its
 * screen. Lists and the link map are stored as JSON text through the database type converters.
 */
data class ScreenInfoEntity(
    @ColumnInfo(name = "id")
    val id: String?,
    @ColumnInfo(name = "icon_url")
    val iconUrl: String?,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "descriptions")
    val descriptions: List<String>,
    @ColumnInfo(name = "terms_text")
    val termsText: String?,
    @ColumnInfo(name = "right_button_label")
    val rightButtonLabel: String?,
    @ColumnInfo(name = "left_button_label")
    val leftButtonLabel: String?,
    @ColumnInfo(name = "checkbox_display_label")
    val checkboxDisplayLabel: String?,
    @ColumnInfo(name = "text_link")
    val textLink: Map<String, String>,
    @ColumnInfo(name = "feature_icon_urls")
    val featureIconUrls: List<String>,
)
