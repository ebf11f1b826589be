package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** A card of the carousel: the [content] shown, from the screen [screenId] of the content mix. */
data class MpuContent(
    val screenId: Long,
    val content: ContentType,
)
