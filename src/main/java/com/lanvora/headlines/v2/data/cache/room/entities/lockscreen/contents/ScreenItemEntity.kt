package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/**
 * One layout slot of a screen: its item type and the content directives (JSON text) used to
 * request content for it.
 */
data class ScreenItemEntity(
    @ColumnInfo(name = "item_type_")
    val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo(name = "content_directives")
    val contentDirectives: String,
)
