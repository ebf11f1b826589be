package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** One slot of a screen: its layout item type and the directives to fill it with. */
data class ScreenItemModel(
    val layoutItemType: LayoutItemTypeModel,
    val contentDirectives: List<ContentDirectiveModel>,
)
