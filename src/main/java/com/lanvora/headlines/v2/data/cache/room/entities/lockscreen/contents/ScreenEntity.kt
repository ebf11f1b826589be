/*
 * Persists each screen of a fetched screen set and links it to its parent through screen_set_id.
 * ScreenSetWithScreens reads the screens back by matching that column against screen_set.id.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * One lock screen of a [ScreenSetEntity] (row of screen) with the item of each layout slot.
 * Deleting the screen set deletes its screens (ON DELETE CASCADE).
 */
@Entity(
    tableName = "screen",
    foreignKeys = [
        ForeignKey(
            entity = ScreenSetEntity::class,
            parentColumns = ["id"],
            childColumns = ["screen_set_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * A screenId of 0 lets Room assign the id on insert. screenSetId must name an existing screen_set
 * row for the foreign key to accept the insert. The nested prefixes give columns such as
 * layout_default_mpu_item_type_.
 */
data class ScreenEntity(
    @PrimaryKey(autoGenerate = true)
    val screenId: Long = 0,
    @ColumnInfo(name = "screen_set_id")
    val screenSetId: Long,
    @ColumnInfo(name = "is_seen")
    val isSeen: Boolean,
    @ColumnInfo(name = "is_content_fetched")
    val isContentFetched: Boolean,
    @Embedded(prefix = "layout_")
    val layout: ScreenLayoutEntity,
)
