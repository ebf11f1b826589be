/*
 * Stores and reads TopicEntity rows through TopicsDao; because cache swaps the whole set, a later
 * get returns only the latest list.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/** Keeps the topics list and the user's selection among the topics. */
class CacheTopicsDataSource(
    private val topicsDao: TopicsDao
) {
    /** Replaces every cached topic with the given ones. */
    suspend fun cache(topics: List<TopicEntity>) {
        topicsDao.replaceAll(topics)
    }

    suspend fun get(): List<TopicEntity> = topicsDao.getTopics()
}
