/*
 * Stores and reads the personalize screen configuration through its DAO, passing entities through
 * unchanged; get reads back a single stored configuration.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

/** Keeps the personalize screen configuration received from the backend. */
class CachePersonalizeScreenConfigurationDataSource(
    private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao
) {
    /**
     * Whether an older configuration is replaced or kept is decided by the DAO's insert.
     */
    suspend fun cache(personalizeScreenConfiguration: PersonalizeScreenConfigurationEntity) {
        personalizeScreenConfigurationDao.insert(personalizeScreenConfiguration)
    }

    /** Null until a configuration has been cached. */
    suspend fun get(): PersonalizeScreenConfigurationEntity? =
        personalizeScreenConfigurationDao.getPersonalizeScreenConfiguration()
}
