package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

/** The privacy settings page: its links, its privacy item and the delete-my-data flow. */
data class PrivacySettingsConfigEntity(
    @ColumnInfo(name = "link_items")
    val linkItems: List<SettingsItemEntity>,
    @Embedded(prefix = "privacy_settings_")
    val privacySettings: SettingsItemEntity,
    @Embedded(prefix = "delete_my_data_")
    val deleteMyData: SettingsItemEntity,
    @Embedded(prefix = "delete_my_data_dialog_")
    val deleteMyDataDialog: DialogEntity,
)
