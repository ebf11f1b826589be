/*
 * Stores and reads the privacy configuration through its DAO, unchanged in both directions. Unlike
 * the other configuration caches, cache goes through replace, so the configuration read back is
 * the latest one.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

/** Keeps the privacy configuration received from the backend. */
class CachePrivacyConfigurationDataSource(
    private val privacyConfigurationDao: PrivacyConfigurationDao
) {
    /** Replaces the cached configuration, whatever its key. */
    suspend fun cache(privacyConfiguration: PrivacyConfigurationEntity) {
        privacyConfigurationDao.replace(privacyConfiguration)
    }

    /** Null until a configuration has been cached. */
    suspend fun get(): PrivacyConfigurationEntity? = privacyConfigurationDao.getPrivacyConfiguration()
}
