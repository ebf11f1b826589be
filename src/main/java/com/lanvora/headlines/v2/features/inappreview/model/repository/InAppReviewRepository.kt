package com.lanvora.headlines.v2.features.inappreview.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/**
 * When the in-app review dialog may show; none of its members is written yet.
 */
class InAppReviewRepository(
    private val remoteConfig: HeadlinesRemoteConfig,
    private val cacheSessionDataSource: CacheSessionDataSource,
)
