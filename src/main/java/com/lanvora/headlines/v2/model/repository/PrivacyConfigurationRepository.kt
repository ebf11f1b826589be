/*
 * Serves the state suppression part of the privacy configuration, reading the cache first and
 * going to the backend only when nothing is cached or the cached entry has expired. A fetched
 * configuration is cached before it is returned, and a failed fetch falls back to whatever was
 * cached.
 */
package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import timber.log.Timber

/** The backend's privacy configuration for this user's region, cached until it expires. */
class PrivacyConfigurationRepository(
    private val remotePrivacyConfigurationDataSource: RemotePrivacyConfigurationDataSource,
    private val cachePrivacyConfigurationDataSource: CachePrivacyConfigurationDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /** The cached configuration while it holds, else the backend's; the expired one when the backend can't be had. */
    suspend fun getStateSuppression(): StateSuppressionEntity? {
        val cached = cachePrivacyConfigurationDataSource.get()?.stateSuppression
        // Expiry is an epoch time in milliseconds compared with the clock; an entry expiring
        // exactly now counts as expired.
        if (cached != null && cached.expiryTimeInMillis > System.currentTimeMillis()) return cached
        // On failure the result is the expired entry, or null when nothing was ever cached, and a
        // warning goes to the log.
        return when (val result = fetchFromNetwork(remotePrivacyConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> with(result.data) {
                StateSuppressionEntity(doNotSellData, expiryTimeInMillis, region)
                    .also { cachePrivacyConfigurationDataSource.cache(PrivacyConfigurationEntity(it)) }
            }

            is NetworkResult.Failure -> cached.also { Timber.w(result.error.throwable, "Privacy configuration not fetched") }
        }
    }
}
