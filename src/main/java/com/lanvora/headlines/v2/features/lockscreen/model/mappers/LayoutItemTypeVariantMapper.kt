package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

/** Maps the remote config's layout variant name; anything but "LayoutB" is LayoutA, the default. */
fun String.toLayoutItemTypeVariantModel(): LayoutItemTypeVariantModel =
    if (this == LayoutItemTypeVariantModel.LayoutB.name) LayoutItemTypeVariantModel.LayoutB else LayoutItemTypeVariantModel.LayoutA
