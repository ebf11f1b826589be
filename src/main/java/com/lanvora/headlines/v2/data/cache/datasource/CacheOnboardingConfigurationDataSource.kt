/*
 * Passes the onboarding configuration between callers and its DAO unchanged. getConfiguration
 * returns the stored entity, or null when none has been stored yet, and cache writes one, so a
 * read after a cache sees it.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

/**
 * Reads and writes the cached onboarding configuration through [OnboardingConfigurationDao].
 */
class CacheOnboardingConfigurationDataSource(
    private val onboardingConfigurationDao: OnboardingConfigurationDao
) {

    suspend fun getConfiguration(): OnboardingConfigurationEntity? =
        onboardingConfigurationDao.getOnboardingConfiguration()

    /**
     * Stores the configuration, replacing any row with the same id.
     */
    suspend fun cache(onboardingConfiguration: OnboardingConfigurationEntity) {
        onboardingConfigurationDao.insertOnboardingConfiguration(onboardingConfiguration)
    }
}
