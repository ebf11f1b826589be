/*
 * Names the layout slots; the default lock screen fills only MPU and BANNER.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** The layout slot a content item or screen item is shown in. */
enum class LayoutItemTypeModel {
    MPU,
    BANNER,
    INVALID,
    CUSTOM_BANNER,
    DOUBLE_CARD,
}
