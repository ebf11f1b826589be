/*
 * Stores and reads the landing page configuration through its DAO. cache inserts one entity and
 * get returns the stored one, with nothing transformed on the way.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

/** Keeps the landing page configuration received from the backend. */
class CacheLandingPageConfigurationDataSource(
    private val landingPageConfigurationDao: LandingPageConfigurationDao
) {
    suspend fun cache(landingPage: LandingPageEntity) {
        landingPageConfigurationDao.insert(landingPage)
    }

    /** Null until a configuration has been cached. */
    suspend fun get(): LandingPageEntity? = landingPageConfigurationDao.getLandingPageConfiguration()
}
