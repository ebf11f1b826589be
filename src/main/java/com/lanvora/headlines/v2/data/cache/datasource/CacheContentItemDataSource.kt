/*
 * Wraps the content item DAO for the lock screen: items go in through cacheContentItems, come out
 * one at a time through getContentItem, which also marks each one seen, and are pruned by expiry.
 * Methods that take now convert it from milliseconds to seconds themselves; the others read the
 * clock through nowInSeconds.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import java.util.concurrent.TimeUnit

/**
 * The content item cache over [ContentItemsDao]. Times passed in are milliseconds on the
 * [TimeUtil.getElapsedRealtime] clock, the clock callers use; the DAO compares them in seconds
 * with each item's fetchTimeInSeconds + expiryInSeconds.
 */
class CacheContentItemDataSource(
    private val contentItemsDao: ContentItemsDao,
    private val timeUtil: TimeUtil,
) {

    /** Stores the items, replacing stored items with the same id. */
    suspend fun cacheContentItems(items: List<ContentItemEntity>) {
        contentItemsDao.insertAll(ArrayList(items))
    }

    /** Counts the active (unseen, unexpired) items of the given layout type. */
    suspend fun countActiveContentItemsByLayoutType(layoutItemTypeEntity: LayoutItemTypeEntity): Int =
        contentItemsDao.countActiveByLayoutType(layoutItemTypeEntity, nowInSeconds()) ?: 0

    /** True when an unseen item expired before [now]. */
    suspend fun hasExpiredContent(now: Long): Boolean =
        (contentItemsDao.countExpiredContent(TimeUnit.MILLISECONDS.toSeconds(now)) ?: 0) > 0

    /** Deletes every item, seen or not, whose expiry is at or before [now]. */
    suspend fun deleteExpiredContentItems(now: Long) {
        // The conversion truncates; for example now 90999 ms becomes 90 s, so an item fetched at
        // 60 s with expiry 30 s, ending at 90, is deleted.
        contentItemsDao.deleteExpiredContent(TimeUnit.MILLISECONDS.toSeconds(now))
    }

    suspend fun updateContentItem(contentItem: ContentItemEntity) {
        contentItemsDao.updateContentItem(contentItem)
    }

    /**
     * This clears the whole item table regardless of expiry or seen state.
     */
    suspend fun deleteAll() {
        contentItemsDao.deleteAll()
    }

    /**
     * Hands out the oldest active item of the backend source and layout type and marks it seen, or
     * returns null when there is none.
     */
    suspend fun getContentItem(
        backendSourceEntity: BackendSourceEntity,
        layoutItemTypeEntity: LayoutItemTypeEntity,
    ): ContentItemEntity? =
        contentItemsDao.getNextContentItemInTransaction(backendSourceEntity, layoutItemTypeEntity, nowInSeconds())

    /**
     * This truncates to whole seconds, so an elapsed time of 5999 ms reads as 5 s, matching the
     * seconds the DAO compares.
     */
    private fun nowInSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime())
}
