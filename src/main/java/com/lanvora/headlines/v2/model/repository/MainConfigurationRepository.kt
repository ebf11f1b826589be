/*
 * Gives the main activity two flows from cached preferences, whether onboarding is complete and
 * whether the lock screen is enabled, passing each data source's flow through unchanged.
 */
package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import kotlinx.coroutines.flow.Flow

/** The app-wide states the main activity follows. */
class MainConfigurationRepository(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) {
    fun onBoardingCompleteFlow(): Flow<Boolean> = cacheOnboardingPreferencesDataSource.onboardingCompletedFlow()

    fun lockScreenEnabledFlow(): Flow<Boolean> = cacheSettingsPreferencesDataSource.lockScreenEnabledFlow()
}
