/*
 * Supplies the onboarding configuration and decides whether onboarding counts as completed or
 * still pending. getDomainResult reads the cached configuration first and only goes to the network
 * on a cache miss, storing a successful response through cacheAndGetDomainModel. A mutex
 * serializes that read-fetch-store path. isOnboardingCompletedOrInPending combines the cached
 * configuration's display frequency with the stored last-shown and last-checked timestamps and the
 * current time from TimeUtil.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingConfigModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingConfigurationEntity
import javax.inject.Singleton

@Singleton
class OnboardingRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteOnboardingConfigurationDataSource: RemoteOnboardingConfigurationDataSource,
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val timeUtil: TimeUtil
) : NetworkResultRepository<Unit, OnboardingConfigModel>(cacheSessionDataSource, 0) {
    /**
     * Held for the whole cache check and fetch, so concurrent callers wait; after a successful
     * fetch, the next caller finds the cached entry instead of fetching again.
     */
    private val remoteOnboardingMutex = Mutex()

    suspend fun getDomainResult(): DomainResult<OnboardingConfigModel> {
        remoteOnboardingMutex.withLock {
            val cachedConfiguration = cacheOnboardingConfigurationDataSource.getConfiguration()

            if (cachedConfiguration != null) {
                return DomainResult.Success(cachedConfiguration.toOnboardingConfigModel())
            }

            // Cache miss: fetch through the base class helper, with Unit as the request.
            return when (val networkResult = fetchFromNetwork(remoteOnboardingConfigurationDataSource, Unit)) {
                is NetworkResult.Failure -> {
                    // Failures are logged and wrapped but nothing is cached, so the next call
                    // tries the network again.
                    Timber.d(networkResult.error.throwable, "Onboarding Config Fetch failed")

                    DomainResult.Failure(
                        DomainResultFailureReason.NetworkError(
                            cause = networkResult.error.throwable
                        )
                    )
                }

                is NetworkResult.Success -> {
                    // The entity is cached before returning, so later calls take the cached
                    // branch.
                    DomainResult.Success(
                        cacheAndGetDomainModel(
                            networkResult.data.toOnboardingConfigurationEntity()
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true when onboarding is completed, or when the configuration or either display
     * frequency value is missing.
     */
    suspend fun isOnboardingCompletedOrInPending(): Boolean {
        if (cacheOnboardingPreferencesDataSource.isOnboardingCompleted()) {
            return true
        }

        val onboardingConfigurationEntity = cacheOnboardingConfigurationDataSource.getConfiguration() ?: return true
        val thresholdInMinutes = onboardingConfigurationEntity.displayFrequency?.thresholdInMinutes?.toLong() ?: return true
        val intervalInMinutes = onboardingConfigurationEntity.displayFrequency?.intervalInMinutes?.toLong() ?: return true

        val currentTimestamp = timeUtil.getCurrentTimeMillis()

        // With no last-shown timestamp, the current time is used, so the shown window is measured
        // from now.
        val lastShownTimestamp = cacheOnboardingPreferencesDataSource.getLastShownTimestamp() ?: currentTimestamp

        // With no last-checked timestamp, 0 is used, so the interval bound is only the TimeUtil
        // value for the interval.
        val lastCheckedTimestamp = cacheOnboardingPreferencesDataSource.getLastCheckedTimestamp() ?: 0L

        val lastShownEndOfDay = timeUtil.getStartOfDay(thresholdInMinutes) + lastShownTimestamp

        val lastCheckedStartOfDay = timeUtil.getStartOfDay(intervalInMinutes) + lastCheckedTimestamp

        // Returns false whenever the interval bound is still in the future, even if the current
        // time is inside the shown window.
        if (lastCheckedStartOfDay > currentTimestamp) {
            return false
        }

        // Otherwise, true only while the current time has not passed the threshold bound.
        return currentTimestamp <= lastShownEndOfDay
    }

    internal suspend fun cacheAndGetDomainModel(
        onboardingEntity: OnboardingConfigurationEntity
    ): OnboardingConfigModel {
        // The same entity is persisted and then mapped, so the returned model matches what was
        // cached.
        cacheOnboardingConfigurationDataSource.cache(onboardingEntity)
        return onboardingEntity.toOnboardingConfigModel()
    }
}
