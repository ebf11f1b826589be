package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One fetched content mix (row of screen_set): the screens fetched together for a user action,
 * with their expiry and ad config. Its [ScreenEntity] rows are deleted with it.
 */
@Entity(tableName = "screen_set")
data class ScreenSetEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "user_action")
    val userAction: String,
    @ColumnInfo(name = "expiry_in_seconds")
    val expiryInSeconds: Int,
    @ColumnInfo(name = "fetch_time_in_seconds")
    val fetchTimeInSeconds: Long,
    @ColumnInfo(name = "is_seen")
    val isSeen: Boolean,
    @Embedded(prefix = "ad_config_")
    val adConfig: AdConfigEntity,
)
