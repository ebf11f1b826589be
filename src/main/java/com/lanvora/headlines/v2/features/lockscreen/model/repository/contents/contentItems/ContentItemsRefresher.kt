/*
 * Decides which screen items still need content and hands only those to ContentItemsRepository,
 * besides clearing expired items. Each entry point wraps its work in async on the injected scope
 * and awaits it, so the caller still suspends until the work finishes, and await rethrows any
 * failure. refreshItem and refreshItems differ only in where the screen items come from; both end
 * in requestMissingItems.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Keeps the content item cache filled for the screens of the content mix. The work runs in
 * [coroutineScope], so a refresh that has started completes even when its caller is cancelled.
 */
class ContentItemsRefresher(
    contentMixRepository: ContentMixRepository,
    private val contentItemsRepository: ContentItemsRepository,
    private val coroutineScope: CoroutineScope,
) {

    suspend fun clearExpiredItems() {
        coroutineScope.async { contentItemsRepository.deleteExpiredContent() }.await()
    }

    /** Asks for a replacement of a handed-out item when the cache holds no other of its layout type. */
    suspend fun refreshItem(contentItem: ContentItemModel) {
        // A one-item list: any active cached item of the same layout type drops it, so nothing is
        // requested.
        coroutineScope.async { requestMissingItems(listOf(contentItem.screenItemModel)) }.await()
    }

    suspend fun refreshItems(screens: List<ScreenModel>?, config: ContentProcessorConfig, userAction: UserActionModel) {
        Timber.tag("content").d("refreshItems $userAction - ${screens?.size} screens")
        // Null screens become an empty list, so nothing is requested.
        coroutineScope.async { requestMissingItems(screens.orEmpty().flatMap { it.screenItems }) }.await()
    }

    /**
     * Asks only for the screen items that the cache cannot fill: of each layout type, those beyond
     * the number of active items cached for it. Nothing is asked when the cache can fill them all.
     */
    private suspend fun requestMissingItems(screenItems: List<ScreenItemModel>) {
        // Example: three items of type A with two active A items cached drop the first two and
        // request the third; with five cached, drop returns an empty list. groupBy keeps the order
        // in which keys first appear, so the requested list follows the types' first appearance.
        val missing = screenItems.groupBy { it.layoutItemType }.flatMap { (layoutItemType, items) ->
            items.drop(contentItemsRepository.countActiveContentItemsByLayoutType(layoutItemType.toLayoutItemTypeEntity()))
        }
        Timber.tag("content").d("requestMissingItems - ${missing.size} of ${screenItems.size} screen items to fetch")
        if (missing.isNotEmpty()) {
            contentItemsRepository.requestContentItems(missing)
        }
    }
}
