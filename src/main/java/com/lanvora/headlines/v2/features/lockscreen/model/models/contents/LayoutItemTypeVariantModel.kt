/*
 * Two item layouts; the mapper falls back to LayoutA for any unknown name.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** How content items are laid out: LayoutA without a read button, LayoutB with one. */
enum class LayoutItemTypeVariantModel {
    LayoutA,
    LayoutB,
}
