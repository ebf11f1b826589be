/*
 * Reports to Firebase a screen item that ended up with no content. The report carries its layout
 * item type, the user action that asked for it and how many content directives it had.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/** Reports how the content of screen items is found. */
class ContentEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    uriUtil: UriUtil,
) {
    /** No directive of [screenItem] gave content, from the cache or from the backend. */
    fun trackContentUnavailable(screenItem: ScreenItemModel, userAction: UserActionModel) {
        // Only the count of directives is sent: an item with three directives reports 3, and one
        // with none reports 0.
        firebaseAnalytics.trackEvent(
            EVENT_CONTENT_UNAVAILABLE,
            mapOf(
                PARAM_LAYOUT_ITEM_TYPE to screenItem.layoutItemType.name,
                PARAM_USER_ACTION to userAction.name,
                PARAM_DIRECTIVES to screenItem.contentDirectives.size,
            ),
        )
    }

    /**
     * The event and parameter names exactly as the analytics receives them.
     */
    private companion object {
        const val EVENT_CONTENT_UNAVAILABLE = "content_unavailable"
        const val PARAM_LAYOUT_ITEM_TYPE = "layout_item_type"
        const val PARAM_USER_ACTION = "user_action"
        const val PARAM_DIRECTIVES = "directives"
    }
}
