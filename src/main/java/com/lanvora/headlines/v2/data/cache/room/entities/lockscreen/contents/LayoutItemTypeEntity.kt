/*
 * Slot types shared by ContentItemEntity and ScreenItemEntity; each row holds a constant's exact
 * name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

/**
 * Layout slot a content item or screen item is shown in; stored as TEXT by name.
 */
enum class LayoutItemTypeEntity {
    MPU,
    BANNER,
    INVALID,
    CUSTOM_BANNER,
    DOUBLE_CARD,
}
