/*
 * Asks the valuation engine for one ad per directive. Before each request the engine token is
 * refreshed if expired, and the stored token goes with the request. The session in a successful
 * answer replaces that token, so requests must run in sequence for each token to follow the last
 * answer. Only the first returned item is mapped to a sponsored ContentType. A failed request is
 * logged and yields null, and the stored token stays unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.AdsRequestParam
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.toConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toDomainContentItem
import javax.inject.Singleton
import timber.log.Timber
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toProtoContentDirective

/**
 * Ads from the valuation engine, asked for one directive at a time under the engine's own request
 * token (sent back with each request, replaced by each answer, cleared once expired).
 */
@Singleton
class ValuationEngineRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteAdsDataSource: RemoteAdsDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
    remoteConfig: HeadlinesRemoteConfig,
    performanceTraces: FirebasePerformanceTraces,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
) : NetworkRepository<AdsRequestParam>(cacheSessionDataSource) {

    /** The first ad the engine answers with for [directive], or null when it answers with none or fails. */
    suspend fun getAd(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType.Sponsored? {
        // This must run before the token is read below; otherwise an expired token would be sent.
        contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.VE_TOKEN)
        // The screen item is narrowed to this single directive, so the engine is asked for this
        // slot's directive only.
        val requestParam = AdsRequestParam(
            directives = listOf(screenItem.copy(contentDirectives = listOf(directive)).toProtoContentDirective()),
            contentRequestToken = cacheSessionDataSource.getVEContentRequestToken(),
        )
        // Any network or server error arrives as a Failure result, which the next step handles.
        val networkResult = fetchFromNetwork(remoteAdsDataSource, requestParam)
        // On failure the method returns before the token is updated, so the previous token remains
        // for the next request.
        if (networkResult is NetworkResult.Failure) {
            Timber.d(networkResult.error.throwable, "Valuation engine - ad request failed for ${screenItem.layoutItemType}")
            return null
        }
        networkResult as NetworkResult.Success
        // This replaces the token even when the answer has no content items.
        cacheSessionDataSource.setVEContentRequestToken(networkResult.data.userSession)
        // An Invalid connection type is recorded as Cellular, so the returned item always carries
        // either Wifi or Cellular.
        val connectionType = connectionTypeUtil.connectionType.toConnectionTypeModel()
            .takeIf { it != ConnectionTypeModel.Invalid } ?: ConnectionTypeModel.Cellular
        // Items after the first are ignored. An empty list gives null. cacheHit is false because
        // this item came straight from the network.
        return networkResult.data.contentItemsList.firstOrNull()
            ?.toDomainContentItem(
                screenItem = screenItem,
                timeUtil = timeUtil,
                pushId = "",
                userAction = userAction,
                connectionTypeModel = connectionType,
            )
            ?.let { ContentType.Sponsored(it.copy(cacheHit = false)) }
    }
}
