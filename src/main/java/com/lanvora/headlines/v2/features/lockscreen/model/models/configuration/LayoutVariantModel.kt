/*
 * Enumerates the lock screen layouts a configuration can select.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** The lock screen layout: DEFAULT (MPU and banner) or one of the carousel layouts. */
enum class LayoutVariantModel {
    /**
     * The layout served by the default lock screen view model.
     */
    DEFAULT,
    MPU_BOTTOM,
    DOUBLE_CARD_BOTTOM,
    CUSTOM_BANNER_BOTTOM,
}
