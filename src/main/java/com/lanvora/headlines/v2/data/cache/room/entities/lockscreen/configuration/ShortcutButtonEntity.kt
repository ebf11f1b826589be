package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A lockscreen shortcut button: a row of shortcut_button, and also the element type of
 * [LockscreenConfigurationEntity.shortcutButtonList], which is stored as JSON.
 */
@Entity(tableName = "shortcut_button")
data class ShortcutButtonEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "icon_url")
    val iconUrl: String,
    @ColumnInfo(name = "action")
    val action: String,
    @ColumnInfo(name = "show_on_lockscreen")
    val showOnLockscreen: Boolean,
    @ColumnInfo(name = "shortcut_type")
    val shortcutType: String,
    @ColumnInfo(name = "position")
    val position: Int,
    @ColumnInfo(name = "dropdown_item")
    val dropdownItem: String,
    @ColumnInfo(name = "shortcut_title")
    val shortcutTitle: String,
    @ColumnInfo(name = "shortcut_description")
    val shortcutDescription: String,
)
