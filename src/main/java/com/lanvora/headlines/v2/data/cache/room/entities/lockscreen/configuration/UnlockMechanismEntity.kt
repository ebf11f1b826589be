package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

/**
 * How the lockscreen is unlocked, embedded in [LockscreenConfigurationEntity] as the unlock_*
 * columns.
 */
data class UnlockMechanismEntity(
    @ColumnInfo(name = "display_label")
    val label: String,
    @ColumnInfo(name = "type")
    val unlockType: UnlockTypeEntity,
)
