package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

/** A [NetworkRepository] whose results become the domain model [M]. */
abstract class NetworkResultRepository<P, M>(
    cacheSessionDataSource: CacheSessionDataSource,
    retries: Int,
) : NetworkRepository<P>(cacheSessionDataSource, retries)
