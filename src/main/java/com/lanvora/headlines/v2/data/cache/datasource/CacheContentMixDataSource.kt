/*
 * Stores screen sets with their screens and hands back those still usable. Reads filter expiry in
 * memory against the current second, while deletes pass that second to the DAO; both go through
 * nowInSeconds, so they agree on the clock.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetWithScreens
import java.util.concurrent.TimeUnit

/**
 * The content mix cache (screen sets and their screens) over [ContentMixDao]. Fetch times are
 * seconds on the [TimeUtil.getElapsedRealtime] clock; a screen set expires expiryInSeconds after
 * its fetch time.
 */
class CacheContentMixDataSource(
    private val contentMixDao: ContentMixDao,
    private val timeUtil: TimeUtil,
) {

    /** Stores the screen sets with their screens, all or none. */
    suspend fun cacheScreenSets(screenSets: List<ScreenSetWithScreens>) {
        contentMixDao.insertScreenSetsInTransaction(screenSets)
    }

    /** The unseen, unexpired screen sets, oldest first. */
    suspend fun getUnseenScreenSets(): List<ScreenSetWithScreens> {
        val now = nowInSeconds()
        // The comparison is strictly greater: a set fetched at 100 s with expiry 60 s is returned
        // at 159 s but not at 160 s.
        return contentMixDao.getUnseenScreenSets().filter { it.screenSet.fetchTimeInSeconds + it.screenSet.expiryInSeconds > now }
    }

    /** Deletes the expired screen sets with their screens. */
    suspend fun deleteExpiredScreenSets() {
        contentMixDao.deleteExpiredScreenSets(nowInSeconds())
    }

    /** Deletes every cached screen set together with its screens. */
    suspend fun deleteAll() {
        contentMixDao.deleteAll()
    }

    /**
     * This truncates milliseconds to whole seconds, as the content item cache does.
     */
    private fun nowInSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime())
}
