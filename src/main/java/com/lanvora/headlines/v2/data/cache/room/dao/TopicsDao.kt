/*
 * Declares the Room operations on the topics table: bulk insert, read all, delete all, and a
 * replaceAll that swaps the whole list in one transaction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/** The cached topics and the user's selection among them. */
@Dao
interface TopicsDao {
    /**
     * REPLACE makes a topic whose id is already stored overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(topics: List<TopicEntity>)

    @Query("SELECT * FROM topics")
    suspend fun getTopics(): List<TopicEntity>

    @Query("DELETE FROM topics")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(topics: List<TopicEntity>) {
        deleteAll()
        insertAll(topics)
    }
}
