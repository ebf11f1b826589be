/*
 * Enumerates the four lockscreen layouts; LockscreenConfigurationEntity keeps one in
 * layoutVariant.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** The lockscreen layout variant, stored by name in layout_variant. */
enum class LayoutVariantEntity {
    DEFAULT,
    MPU_BOTTOM,
    DOUBLE_CARD_BOTTOM,
    CUSTOM_BANNER_BOTTOM,
}
