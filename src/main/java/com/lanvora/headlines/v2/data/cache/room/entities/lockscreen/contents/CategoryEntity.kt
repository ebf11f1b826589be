package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/**
 * The category of a [ContentItemEntity], embedded as the category_* columns.
 */
data class CategoryEntity(
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "colour_hex_code")
    val colourHexCode: String?,
)
