package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource

/** What the backend says about this device's upgrade from the legacy app. */
class UpgradeInfoRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteUpgradeInfoDataSource: RemoteUpgradeInfoDataSource
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /** Whether the backend has the upgrade (and its notice) for this device. */
    suspend fun isUpgradeAvailable(): DomainResult<Boolean> =
        when (val result = fetchFromNetwork(remoteUpgradeInfoDataSource, Unit)) {
            is NetworkResult.Success -> DomainResult.Success(result.data.isUpgradeAvailable)
            is NetworkResult.Failure -> DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.throwable))
        }
}
