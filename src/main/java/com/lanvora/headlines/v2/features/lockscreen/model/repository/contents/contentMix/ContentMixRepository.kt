/*
 * Writes screen sets into the cache through requestContentMix and answers every read from the
 * cache alone. Reads go through unseenScreens, which loads the unseen screen sets on each call and
 * filters them by user action. Counts, first pages and further pages therefore agree on one view
 * of the cache. fetchFromNetwork comes from NetworkRepository, which also receives the session
 * data source.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.ContentMixRequestParam
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenSetWithScreens
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toUserActionModel
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import timber.log.Timber

/**
 * The content mix: screen sets fetched from the backend and cached, and the unseen screens of the
 * cache handed out from it.
 */
@Singleton
class ContentMixRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentMixDataSource: RemoteContentMixDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
) : NetworkRepository<ContentMixRequestParam>(cacheSessionDataSource), UnseenScreensRepository, AdConfigRepository {

    /**
     * Fetches the screens asked for and adds them to the cache. Without a connection nothing is
     * requested; a failed request leaves the cache as it was.
     */
    suspend fun requestContentMix(
        preClickCount: Int,
        postClickCount: Int,
        layoutVariant: LayoutVariantModel,
        contentLimit: Int,
    ) {
        // Returns before building a request, so no failure is logged and the cache keeps what it
        // holds.
        if (connectionTypeUtil.isConnectionAvailable().not()) {
            return
        }
        // The layout variant is sent as its constant name.
        val requestParam = ContentMixRequestParam(
            preClickCount = preClickCount,
            postClickCount = postClickCount,
            layoutVariant = layoutVariant.name,
            contentLimit = contentLimit,
        )
        when (val networkRes = fetchFromNetwork(dataSourceClient = remoteContentMixDataSource, requestParam = requestParam)) {
            is NetworkResult.Success -> {
                // Taken once for the whole response, so every set fetched together gets the same
                // stamp. For example, 90_500 ms gives 90 s, on the elapsed clock that content item
                // expiry also uses.
                val fetchTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime())
                cacheContentMixDataSource.cacheScreenSets(
                    networkRes.data.screenSetsList.map { it.toScreenSetWithScreens(fetchTimeInSeconds) },
                )
                Timber.d("Content mix - received ${networkRes.data.screenSetsCount} screen sets")
            }

            is NetworkResult.Failure -> Timber.d(networkRes.error.throwable, "Content mix - Error when fetching the content mix")
        }
    }

    /** The number of unseen screens cached for [userActionModel]. */
    suspend fun countUnseenScreens(userActionModel: UserActionModel): Int = unseenScreens(userActionModel).size

    /**
     * Up to screenCount screens in cache order. An empty result, including one from screenCount 0,
     * becomes null rather than an empty list.
     */
    override suspend fun fetchScreens(screenCount: Int, userActionModel: UserActionModel): List<ScreenModel>? =
        unseenScreens(userActionModel).take(screenCount).takeIf { it.isNotEmpty() }

    /**
     * Picks by id, not by list position: unseen ids [4, 5, 7] with lastScreenId 5 and screenCount
     * 1 give [7]. The remaining screens keep the cache's order.
     */
    override suspend fun loadMoreScreens(
        userActionModel: UserActionModel,
        screenCount: Int,
        lastScreenId: Int,
    ): List<ScreenModel>? =
        unseenScreens(userActionModel).filter { it.id > lastScreenId }.take(screenCount).takeIf { it.isNotEmpty() }

    suspend fun deleteExpiredContent() {
        cacheContentMixDataSource.deleteExpiredScreenSets()
    }

    /**
     * Sets are filtered by their own user action, then each set's screens already marked seen are
     * dropped, so a set can contribute fewer screens than it holds. The order is set order, then
     * screen order within each set.
     */
    private suspend fun unseenScreens(userActionModel: UserActionModel): List<ScreenModel> =
        cacheContentMixDataSource.getUnseenScreenSets()
            .filter { it.screenSet.userAction.toUserActionModel() == userActionModel }
            .flatMap { screenSet -> screenSet.screens.filterNot { it.isSeen }.map { it.toScreenModel(userActionModel) } }
}
