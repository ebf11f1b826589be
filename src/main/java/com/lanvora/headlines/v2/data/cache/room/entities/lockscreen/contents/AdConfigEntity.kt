package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/**
 * Ad settings of a [ScreenSetEntity], embedded as the ad_config_* columns.
 */
data class AdConfigEntity(
    @ColumnInfo(name = "content_source_config")
    val contentSourceConfig: String,
)
