package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

/**
 * The backend that served a [ContentItemEntity]. Stored as JSON text in content_items.backend_source
 * through DBTypeConverters, and matched by that text when looking items up.
 */
data class BackendSourceEntity(
    val name: String,
    val isSponsored: Boolean,
)
