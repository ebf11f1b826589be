package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single cached settings configuration row. The privacy item and the privacy settings block
 * are optional; every other group is always present.
 */
@Entity(tableName = "settings_configuration")
data class SettingsConfigurationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "link_items")
    val linkItems: List<SettingsItemEntity>,
    @Embedded(prefix = "headline_toggle_item")
    val headlineToggleItem: SettingsItemEntity,
    @Embedded(prefix = "privacy_settings_item")
    val privacySettingsItem: SettingsItemEntity?,
    @Embedded(prefix = "headlines_toggle_config_")
    val headlinesToggleConfig: HeadlinesToggleConfigEntity,
    @Embedded(prefix = "privacy_settings_config_")
    val privacySettingsConfig: PrivacySettingsConfigEntity?,
)
