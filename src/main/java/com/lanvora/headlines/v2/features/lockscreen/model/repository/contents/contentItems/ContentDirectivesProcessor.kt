/*
 * Turns a screen item's directives into content. Each directive gets its own fetch strategy from
 * the factory, the first non-null result wins, and the remaining directives are never fetched.
 * When every directive fails, or there are none, the miss is logged and reported to the tracker
 * before null is returned.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.toConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import timber.log.Timber

/**
 * Fills a screen item: its directives are tried in order, those for the current connection type
 * first, until one gives content.
 */
class ContentDirectivesProcessor(
    private val contentFetchStrategyFactory: ContentFetchStrategyFactory,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val contentEventTracker: ContentEventTracker,
) {
    suspend fun process(screenItem: ScreenItemModel, userAction: UserActionModel): ContentType? {
        // As for ad-hoc requests, an unknown connection counts as cellular.
        val connectionType = connectionTypeUtil.connectionType.toConnectionTypeModel()
            .takeIf { it != ConnectionTypeModel.Invalid } ?: ConnectionTypeModel.Cellular
        // Booleans sort false before true, so descending order puts matching directives first. The
        // sort is stable, so [Wifi A, Cellular B, Wifi C] on Wifi becomes [A, C, B].
        val directives = screenItem.contentDirectives.sortedByDescending { it.connectionType == connectionType }
        for (directive in directives) {
            val content = contentFetchStrategyFactory.create(directive).fetch(screenItem, directive, userAction)
            if (content != null) return content
        }
        Timber.tag("content").d("No content for ${screenItem.layoutItemType} from ${directives.size} directives")
        // An empty directive list skips the loop and lands here at once.
        contentEventTracker.trackContentUnavailable(screenItem, userAction)
        return null
    }
}
