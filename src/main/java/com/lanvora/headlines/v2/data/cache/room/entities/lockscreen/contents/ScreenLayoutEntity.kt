package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded

/**
 * The layout slots of a [ScreenEntity], embedded as the layout_* columns.
 */
data class ScreenLayoutEntity(
    @Embedded(prefix = "default_mpu_")
    val defaultMpu: ScreenItemEntity,
    @Embedded(prefix = "default_banner_")
    val defaultBanner: ScreenItemEntity,
    @Embedded(prefix = "carousel_single_item_")
    val carouselSingleItem: ScreenItemEntity,
)
