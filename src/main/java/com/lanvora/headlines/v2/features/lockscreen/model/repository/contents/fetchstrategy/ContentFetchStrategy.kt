/*
 * Lets callers fetch one directive's content without knowing its source.
 * ContentFetchStrategyFactory chooses the backend or the frontend strategy, and both return
 * ContentType or null.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/** Where the content for one directive of a screen item comes from; null when there is none. */
interface ContentFetchStrategy {
    /**
     * Null means the slot gets no content for this directive. Callers decide what to do next.
     */
    suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType?
}
