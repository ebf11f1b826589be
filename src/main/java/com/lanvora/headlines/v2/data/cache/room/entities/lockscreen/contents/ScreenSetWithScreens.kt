package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A [ScreenSetEntity] with its [ScreenEntity] rows, as read by ContentMixDao.
 */
data class ScreenSetWithScreens(
    @Embedded
    val screenSet: ScreenSetEntity,
    @Relation(parentColumn = "id", entityColumn = "screen_set_id")
    val screens: List<ScreenEntity>,
)
