/*
 * Passes the lockscreen configuration between callers and its DAO unchanged. getConfiguration
 * returns the stored entity, or null when none has been stored yet, and cache writes one, so a
 * read after a cache sees that entity.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity

/**
 * Reads and writes the cached lockscreen configuration through [LockscreenConfigurationDao].
 */
class CacheLockscreenConfigurationDataSource(
    private val lockscreenConfigurationDao: LockscreenConfigurationDao,
    private val context: Context,
) {

    suspend fun getConfiguration(): LockscreenConfigurationEntity? =
        lockscreenConfigurationDao.getLockscreenConfiguration()

    /**
     * Stores the configuration, replacing any row with the same id.
     */
    suspend fun cache(lockscreenConfiguration: LockscreenConfigurationEntity) {
        lockscreenConfigurationDao.insertLockscreenConfiguration(lockscreenConfiguration)
    }
}
