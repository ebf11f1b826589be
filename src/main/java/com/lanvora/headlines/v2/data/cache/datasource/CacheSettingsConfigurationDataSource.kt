/*
 * Stores and reads the settings configuration through its DAO, passing entities through unchanged;
 * getSettingsConfiguration reads back a single stored configuration.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

/** Keeps the settings configuration received from the backend. */
class CacheSettingsConfigurationDataSource(
    private val settingsConfigurationDao: SettingsConfigurationDao
) {
    suspend fun cache(settingsConfiguration: SettingsConfigurationEntity) {
        settingsConfigurationDao.insert(settingsConfiguration)
    }

    /** Null until a configuration has been cached. */
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? =
        settingsConfigurationDao.getSettingsConfiguration()
}
