package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource

/** Logs lifelines to the backend. */
class LifelineLogRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLifelineDataSource: RemoteLifelineDataSource,
) : NetworkRepository<Boolean>(cacheSessionDataSource) {

    /** True once the backend has it. */
    suspend fun sendLifeline(isOverMobileData: Boolean): Boolean =
        fetchFromNetwork(remoteLifelineDataSource, isOverMobileData) is NetworkResult.Success
}
