/*
 * Serves non-sponsored directives from the backend's content items. It tries the cached item for
 * the directive first and falls back to an ad hoc request only when the cache gives nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository

/** Content items of the backend: the next cached one for the directive, else one fetched ad hoc. */
class BackendFetchStrategy(
    private val contentItemsRepository: ContentItemsRepository,
) : ContentFetchStrategy {
    /**
     * The ad hoc request gets a copy of the screen item narrowed to this one directive, so the
     * request covers this directive alone and not its siblings in the slot.
     */
    override suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType? =
        contentItemsRepository.getCachedContent(screenItem, directive.backendSource, directive, userAction)
            ?: contentItemsRepository.getAdHocContent(screenItem.copy(contentDirectives = listOf(directive)), userAction)
}
