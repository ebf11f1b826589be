/*
 * Exposes whether onboarding is complete as a Flow read from onboarding preferences. Collectors
 * get updates whenever that preference changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import kotlinx.coroutines.flow.Flow

/** The lock screen's view of onboarding: whether the user has completed it. */
class OnboardingRepository(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
) {
    fun isOnboardingCompletedFlow(): Flow<Boolean> = cacheOnboardingPreferencesDataSource.onboardingCompletedFlow()
}
