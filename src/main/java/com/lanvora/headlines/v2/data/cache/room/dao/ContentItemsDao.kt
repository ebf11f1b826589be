/*
 * Stores fetched content items and hands them out one at a time. A reader calls
 * getNextContentItemInTransaction, which picks the oldest active item for a backend source and
 * layout type and writes it back as seen. The count queries report how many items are still active
 * or have expired, and deleteExpiredContent prunes rows by the same time rule.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/**
 * Room access to the cached content items (content_items). Times are in seconds; an item is active
 * while it is unseen and fetch_time_in_seconds + expiry_in_seconds is after the given time.
 */
@Dao
interface ContentItemsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contentItems: ArrayList<ContentItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContentItem(contentItem: ContentItemEntity)

    @Update
    suspend fun updateContentItem(contentItem: ContentItemEntity)

    @Delete
    suspend fun deleteContentItem(contentItem: ContentItemEntity)

    @Query("DELETE FROM content_items")
    suspend fun deleteAll()

    /**
     * Removes items whether seen or not. With a fetch time of 1000 and an expiry of 300, an item
     * goes once timeInSeconds reaches 1300.
     */
    @Query("DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <=:timeInSeconds")
    suspend fun deleteExpiredContent(timeInSeconds: Long)

    /**
     * Returns at most one row, the oldest fetch first. It returns null when no unseen, unexpired
     * item matches both the source and the layout type; for the item above, 1299 still matches and
     * 1300 does not.
     */
    @Query(
        """
        SELECT * from content_items where backend_source = :backendSourceEntity
        and layout_item_type = :layoutItemTypeEntity and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >:currentTimeInSeconds 
        ORDER BY fetch_time_in_seconds ASC LIMIT 1
        """,
    )
    suspend fun getNextContentItem(
        backendSourceEntity: BackendSourceEntity,
        layoutItemTypeEntity: LayoutItemTypeEntity,
        currentTimeInSeconds: Long,
    ): ContentItemEntity?

    /**
     * Takes the next item as [getNextContentItem] does and stores it as seen, so it is handed out
     * once. Returns the item as stored, or null when none is active.
     */
    @Transaction
    suspend fun getNextContentItemInTransaction(
        backendSourceEntity: BackendSourceEntity,
        layoutItemTypeEntity: LayoutItemTypeEntity,
        currentTimeInSeconds: Long,
    ): ContentItemEntity? {
        // The copy keeps the primary key, so @Update writes back the same row with only isSeen
        // changed. The item returned is that copy, not the row as it was read.
        val contentItem = getNextContentItem(backendSourceEntity, layoutItemTypeEntity, currentTimeInSeconds)
            ?.copy(isSeen = true) ?: return null
        updateContentItem(contentItem)
        return contentItem
    }

    /**
     * Counts across every backend source, unlike getNextContentItem, which also filters by source.
     */
    @Query(
        """
        SELECT COUNT(id) FROM content_items where layout_item_type=:layoutItemTypeEntity 
        and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >:currentTimeInSeconds""",
    )
    suspend fun countActiveByLayoutType(
        layoutItemTypeEntity: LayoutItemTypeEntity,
        currentTimeInSeconds: Long,
    ): Int?

    @Query(
        """
        SELECT COUNT(id) FROM content_items where
        is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds <=:currentTimeInSeconds""",
    )
    /**
     * Counts only unseen items, while deleteExpiredContent also removes seen ones, so this number
     * can be lower than the number of rows deleted at the same time.
     */
    suspend fun countExpiredContent(currentTimeInSeconds: Long): Int?
}
