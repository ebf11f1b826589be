package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/**
 * The ad choice settings of a [ContentItemEntity], embedded as the ad_choice_* columns.
 */
data class AdChoiceConfigEntity(
    @ColumnInfo(name = "url")
    val url: String?,
    @ColumnInfo(name = "show_on_lockscreen")
    val showOnLockscreen: Boolean,
)
