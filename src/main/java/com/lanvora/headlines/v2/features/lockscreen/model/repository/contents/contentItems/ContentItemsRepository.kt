/*
 * Keeps the lockscreen content item cache filled from the network and turns cached or freshly
 * fetched items into ContentType values. requestContentItems builds a request from the screen
 * items, the stored session token and a layout taken from remote config, then hands a successful
 * response to cacheContents. cacheContents stores the response's token and its mapped entities.
 * getCachedContent reads from that cache, while getAdHocContent fetches one directive straight
 * from the network without caching its items. Both set the remote-config layout variant and a
 * cacheHit flag, then wrap the item as Sponsored or Article. Failed bulk fetches and expired items
 * also clear the content mix cache.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.proto.ContentItemLayout
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeleteContentItemsUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.network.datasource.contents.ContentItemsRequestParam
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toLayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.toConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toDomainContentItem
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel
import javax.inject.Singleton
import timber.log.Timber
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toProtoContentDirective

/**
 * The session data source is used here for the content request token and is also passed up to
 * NetworkRepository. Both request paths go through that parent's fetchFromNetwork with
 * remoteContentItemsDataSource as the client.
 */
@Singleton
class ContentItemsRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentItemsDataSource: RemoteContentItemsDataSource,
    private val cacheContentItemDataSource: CacheContentItemDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val timeUtil: TimeUtil,
) : NetworkRepository<ContentItemsRequestParam>(cacheSessionDataSource), DeleteContentItemsUtil {

    /**
     * This function fetches the content items from the network data source
     */
    suspend fun requestContentItems(
        screenItems: List<ScreenItemModel>,
    ) {
        Timber.d("Content fetching  - fetching ${screenItems.size} screen items")
        // With no connection the method returns before reading the token or touching either cache,
        // so nothing is cleared while offline.
        if (connectionTypeUtil.isConnectionAvailable().not()) {
            return
        }
        // This is the token saved by the last successful cacheContents or getAdHocContent call.
        // Each successful response replaces it.
        val contentRequestToken = cacheSessionDataSource.getContentRequestToken()
        val requestParam = ContentItemsRequestParam(
            directives = screenItems.map { it.toProtoContentDirective() },
            contentRequestToken = contentRequestToken,
            contentItemLayout = getContentItemLayout(),
        )
        // The result is handled as either Success or Failure. On Success the response goes to the
        // cache. On Failure the content mix is cleared.
        val networkRes = fetchFromNetwork(
            dataSourceClient = remoteContentItemsDataSource,
            requestParam = requestParam,
        )
        when (networkRes) {
            is NetworkResult.Success -> {
                cacheContents(proto = networkRes.data)
            }

            is NetworkResult.Failure -> {
                Timber.d(
                    networkRes.error.throwable,
                    "Content Items - " +
                        "Error when fetching content items for $screenItems",
                )
                // Only the content mix is cleared here. Content items cached by earlier fetches
                // stay in place.
                cacheContentMixDataSource.deleteAll()
            }
        }
    }

    suspend fun cacheContents(proto: GetContentItemsResponse) {
        // The token is stored before any item is mapped, so it is already saved if mapping or
        // caching fails later.
        cacheSessionDataSource.setContentRequestToken(token = proto.userSession)
        val contents =
            proto.contentItemsList.map { backendContentItem ->
                backendContentItem.toContentItemEntity(timeUtil = timeUtil)
            }
        cacheContentItemDataSource.cacheContentItems(items = contents)
        // The logged count is the number of items in the response. The list is mapped a second
        // time only to get its size.
        Timber.d(
            "Content fetching  - received ${
                proto.contentItemsList.map { backendContentItem ->
                    backendContentItem.toContentItemEntity(timeUtil = timeUtil)
                }.size
            } content items from screen items",
        )
    }

    /**
     * Delegates directly to the cache. The count covers only items the data source treats as
     * active for the given layout type.
     */
    suspend fun countActiveContentItemsByLayoutType(layoutItemTypeEntity: LayoutItemTypeEntity) =
        cacheContentItemDataSource.countActiveContentItemsByLayoutType(layoutItemTypeEntity = layoutItemTypeEntity)

    suspend fun deleteExpiredContent() {
        // The same elapsed-realtime reading is used for both the check and the delete, so both
        // work against one cutoff.
        val elapsedRealtime = timeUtil.getElapsedRealtime()
        // The check runs before the delete. Once deleteExpiredContentItems runs, no expired rows
        // remain, so the content mix would never be cleared.
        if (cacheContentItemDataSource.hasExpiredContent(now = elapsedRealtime)) {
            cacheContentMixDataSource.deleteAll()
        }
        cacheContentItemDataSource.deleteExpiredContentItems(now = elapsedRealtime)
    }

    /**
     * Writes the given entity back through the item cache as is. No mapping or validation happens
     * here.
     */
    suspend fun updateContentItem(contentItem: ContentItemEntity) {
        cacheContentItemDataSource.updateContentItem(contentItem = contentItem)
    }

    /**
     * Clears both caches, so no mix entry is left pointing at items that were removed.
     */
    suspend fun deleteAll() {
        cacheContentItemDataSource.deleteAll()
        cacheContentMixDataSource.deleteAll()
    }

    /**
     * Returns content for a single screen item fetched on demand. It returns null when no
     * directive fits the current connection, when the request fails, or when the first item has no
     * sponsorship flag. The items themselves are never cached, but the response's session token is
     * stored.
     */
    suspend fun getAdHocContent(
        screenItemModel: ScreenItemModel,
        userAction: UserActionModel,
    ): ContentType? {
        Timber.d("Making Ad-hoc Request - ${screenItemModel.layoutItemType} " + screenItemModel.contentDirectives)
        // Filter out content directives by only including matching connection type
        val adHocScreenItem =
            screenItemModel.copy(
                contentDirectives =
                    screenItemModel.contentDirectives.filter {
                        // An Invalid connection type falls back to Cellular. For example, if the
                        // device reports Invalid, only the directives marked Cellular are kept.
                        it.connectionType == connectionTypeUtil.connectionType.toConnectionTypeModel()
                            .takeIf { connectionTypeModel -> connectionTypeModel != ConnectionTypeModel.Invalid }
                            ?: ConnectionTypeModel.Cellular
                    },
            )
        // With nothing to request, the method logs and returns null without making a network call.
        if (adHocScreenItem.contentDirectives.isEmpty()) {
            Timber.d(
                IllegalStateException("Ad-hoc Request Failure"),
                "Empty Content Directives " +
                    connectionTypeUtil.connectionType.toConnectionTypeModel(),
            )
            return null
        }
        // Unlike requestContentItems, this request sends an empty token instead of the stored one.
        val requestParam =
            ContentItemsRequestParam(
                directives = listOf(adHocScreenItem.toProtoContentDirective()),
                contentRequestToken = "",
                contentItemLayout = getContentItemLayout(),
            )
        val networkRes =
            fetchFromNetwork(
                dataSourceClient = remoteContentItemsDataSource,
                requestParam = requestParam,
            )
        // A failed ad-hoc request only logs and returns null. Unlike requestContentItems, it does
        // not clear the content mix.
        if (networkRes is NetworkResult.Failure) {
            Timber.d(
                networkRes.error.throwable,
                "Ad-Hoc Content - " +
                    "Error when fetching content item " +
                    "for ${screenItemModel.layoutItemType.name}",
            )
            return null
        }
        // The Failure case has already returned above, so the result is treated as Success from
        // here on. The cast throws if it is any other type.
        networkRes as NetworkResult.Success
        // Storing this token means the next requestContentItems call sends the ad-hoc response's
        // token.
        cacheSessionDataSource.setContentRequestToken(token = networkRes.data.userSession)
        val contents =
            networkRes.data.contentItemsList.map {
                // Each item gets an empty pushId and the caller's userAction. Its connection type
                // uses the same Invalid-to-Cellular fallback as the directive filter.
                it.toDomainContentItem(
                    screenItem = screenItemModel,
                    timeUtil = timeUtil,
                    pushId = "",
                    userAction = userAction,
                    connectionTypeModel = connectionTypeUtil.connectionType.toConnectionTypeModel().takeIf { connectionTypeModel -> connectionTypeModel != ConnectionTypeModel.Invalid }
                        ?: ConnectionTypeModel.Cellular,
                )
            }
        Timber.d("Retrieved Ad-hoc content item ${screenItemModel.layoutItemType} - $contents")
        // Only the first returned item is used. If the response has no items, or the first item has
        // no source, isSponsored is null and the method returns null.
        val isSponsored = contents.firstOrNull()?.source?.isSponsored
        return when (isSponsored) {
            // cacheHit is false because this item came from the network rather than the cache.
            true -> ContentType.Sponsored(
                contents
                    .first()
                    .applyLayoutVariant()
                    .copy(cacheHit = false),
            )

            false -> ContentType.Article(
                contents
                    .first()
                    .applyLayoutVariant()
                    .copy(cacheHit = false),
            )

            else -> null
        }
    }

    /**
     * Returns cached content for one screen item from the given backend source, or null when
     * nothing matching is cached.
     */
    suspend fun getCachedContent(
        screenItem: ScreenItemModel,
        backendSource: BackendSourceModel,
        contentDirectiveModel: ContentDirectiveModel,
        userAction: UserActionModel,
    ): ContentType? {
        // The Sponsored or Article wrapper is chosen from the backendSource argument. The entity's
        // own source only sets the model's isSponsored field inside mapFromCache.
        val isSponsored = backendSource.isSponsored
        val mappedContentItem =
            mapFromCache(
                screenItem = screenItem,
                backendSource = backendSource,
                contentDirectiveModel = contentDirectiveModel,
                userAction = userAction,
            ) ?: return null
        // cacheHit is true here, which tells these items apart from the ad-hoc ones that are
        // marked false.
        val cachedContentItem =
            mappedContentItem.applyLayoutVariant().copy(
                cacheHit = true,
            )
        return if (isSponsored) {
            ContentType.Sponsored(contentItemModel = cachedContentItem)
        } else {
            ContentType.Article(contentItemModel = cachedContentItem)
        }
    }

    /**
     * Remote config is read on every call, so the variant reflects the config at the moment the
     * item is produced, not when it was fetched or cached.
     */
    fun ContentItemModel.applyLayoutVariant() = copy(
        layoutItemTypeVariantModel =
        remoteConfig
            .getLayoutVariant()
            .toLayoutItemTypeVariantModel(),
    )

    /**
     * Picks the layout sent with every request: LayoutA asks for items without a read button and
     * LayoutB for items with one. It reads the same config value as applyLayoutVariant.
     */
    fun getContentItemLayout() =
        when (
            remoteConfig
                .getLayoutVariant()
                .toLayoutItemTypeVariantModel()
        ) {
            LayoutItemTypeVariantModel.LayoutA -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON
            LayoutItemTypeVariantModel.LayoutB -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON
        }

    // Mapping from cache
    suspend fun mapFromCache(
        screenItem: ScreenItemModel,
        backendSource: BackendSourceModel,
        contentDirectiveModel: ContentDirectiveModel,
        userAction: UserActionModel,
    ): ContentItemModel? {
        // Returns null when no cached item matches the source and layout type.
        val entity =
            cacheContentItemDataSource.getContentItem(
                backendSourceEntity =
                backendSource.toBackendSourceEntity(),
                layoutItemTypeEntity = screenItem.layoutItemType.toLayoutItemTypeEntity(),
            ) ?: return null
        // Builds the model mostly from the entity, but directiveId and connectionType come from
        // the directive argument and screenItemModel from the caller. expiresAt adds the expiry to
        // the fetch time, so an item fetched at 1000 with an expiry of 600 expires at 1600.
        // isSponsored is false when the entity has no backend source, and null impression tracker
        // URLs become an empty list.
        return ContentItemModel(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            publisher = entity.publisherName,
            imageUrl = entity.imageUrl,
            timestamp = entity.publishTimeStamp,
            category =
            with(entity.category) {
                // Copies the entity's category fields one by one into the domain model.
                CategoryModel(
                    name = name,
                    imageUrl = imageUrl,
                    colourHexCode = colourHexCode,
                )
            },
            layoutItemType = entity.layoutItemType.toLayoutItemTypeModel(),
            isSponsored = entity.backendSource?.isSponsored ?: false,
            adChoiceConfig =
            with(entity.adChoiceConfig) {
                // Copies the ad-choice URL and its lockscreen flag into the domain model.
                AdChoiceConfigModel(
                    url = url,
                    showOnLockscreen = showOnLockscreen,
                )
            },
            expiresAt = entity.fetchTimeInSeconds + entity.expiryInSeconds,
            clickUrl = entity.clickUrl,
            directiveId = contentDirectiveModel.directiveId,
            isEnabled = entity.showOnLockscreen,
            source = entity.backendSource.toBackendSourceModel(),
            type =
            when (entity.postClickContentType) {
                // Only VIDEO and TEXT are carried over. Every other post-click type becomes
                // UNSPECIFIED.
                PostClickContentTypeEntity.VIDEO -> PostClickContentTypeModel.VIDEO
                PostClickContentTypeEntity.TEXT -> PostClickContentTypeModel.TEXT
                else -> PostClickContentTypeModel.UNSPECIFIED
            },
            userAction = userAction,
            sourceName = entity.backendSource?.name,
            screenItemModel = screenItem,
            connectionType = contentDirectiveModel.connectionType,
            impressionTrackerUrls = entity.impressionTrackerUrls.orEmpty(),
            googleAttributionUrl = entity.googleAttributionUrl,
        )
    }
}
