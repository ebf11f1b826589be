package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao

/**
 * The content mix cache (screen sets and their screens) over [ContentMixDao].
 */
class CacheContentMixDataSource(
    private val contentMixDao: ContentMixDao,
    private val timeUtil: TimeUtil,
) {

    /** Deletes every cached screen set together with its screens. */
    suspend fun deleteAll() {
        contentMixDao.deleteAll()
    }
}
