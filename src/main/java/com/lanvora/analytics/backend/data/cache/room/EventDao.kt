/*
 * Suspending Room queries over the events table; ids grow with each insert, so ordering by id
 * gives insertion order.
 */
package com.lanvora.analytics.backend.data.cache.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {
    @Insert
    suspend fun insert(event: EventEntity)

    /** The oldest [limit] events, oldest first. */
    @Query("SELECT * FROM events ORDER BY id LIMIT ?")
    suspend fun getOldest(limit: Int): List<EventEntity>

    /**
     * Room expands the single ? into one placeholder per id in the list.
     */
    @Query("DELETE FROM events WHERE id IN (?)")
    suspend fun deleteByIds(ids: List<Long>)

    @Query("SELECT COUNT(*) FROM events")
    suspend fun count(): Int

    /**
     * The subquery picks the count lowest ids, so the oldest events go; a count larger than the
     * table removes them all.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id LIMIT ?)")
    suspend fun deleteOldest(count: Int)
}
