package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** One lock screen of the content mix, shown for [userAction], with the items of its slots. */
data class ScreenModel(
    val id: Long,
    val userAction: UserActionModel,
    val screenItems: List<ScreenItemModel>,
)
