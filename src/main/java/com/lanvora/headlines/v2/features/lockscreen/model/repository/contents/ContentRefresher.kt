/*
 * Refreshes lockscreen content in two stages: contentMixRefresher rebuilds the screen mix and
 * returns screens that have no content yet, then contentItemsRefresher fills items for those
 * screens. Every refreshContent call first clears expired items and expired mix content, then
 * branches on the user action. A pre-click refresh rebuilds the mix for both the pre-click and
 * post-click counts. A post-click refresh rebuilds only post-click screens and passes a pre-click
 * count of 0.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher

import timber.log.Timber

class ContentRefresher(
    private val contentItemsRefresher: ContentItemsRefresher,
    private val contentMixRefresher: ContentMixRefresher,
) {

    // Pre-click and post-click screens joined into one list; missing results are skipped
    suspend fun getPreAndPostClickScreensWithoutContent(
        config: ContentProcessorConfig,
    ): List<ScreenModel> = listOfNotNull(
        contentMixRefresher.fetchScreens(
            screenCount = config.preClickCount,
            userActionModel = UserActionModel.PRE_CLICK,
        ),
        contentMixRefresher.fetchScreens(
            screenCount = config.postClickCount,
            userActionModel = UserActionModel.POST_CLICK,
        ),
    ).flatten()

    /**
     * Expired items are cleared before expired mix content, so each refresh starts without stale
     * entries in either store.
     */
    suspend fun handleExpiredContent() {
        contentItemsRefresher.clearExpiredItems()
        contentMixRefresher.clearExpiredContent()
    }

    suspend fun refreshItem(contentItem: ContentItemModel) {
        contentItemsRefresher.refreshItem(contentItem)
    }

    suspend fun refreshContent(userActionModel: UserActionModel, config: ContentProcessorConfig) {
        handleExpiredContent()
        // Actions other than PRE_CLICK and POST_CLICK only get the expiry cleanup above, with no
        // mix or item refresh.
        when (userActionModel) {
            UserActionModel.PRE_CLICK -> refreshContentPreClick(config)
            UserActionModel.POST_CLICK -> refreshContentPostClick(config)
            else -> {}
        }
    }

    suspend fun refreshContentPostClick(
        config: ContentProcessorConfig,
    ) {
        Timber.tag("content").d("refreshContentPostClick ${config.postClickContentCount}")
        // Post-click sizing uses config.postClickContentCount rather than config.postClickCount,
        // both for the mix and for the fetch below.
        contentMixRefresher.refreshContentMix(
            preClickCount = 0,
            postClickCount = config.postClickContentCount,
            layoutVariant = config.layoutVariant,
            contentLimit = config.contentLimit,
        )
        // fetchScreens may return null, which the safe call in the log line allows for; the null
        // value is passed to refreshItems unchanged.
        val postClickScreens =
            contentMixRefresher.fetchScreens(
                screenCount = config.postClickContentCount,
                userActionModel = UserActionModel.POST_CLICK,
            )
        Timber.tag("content").d("refreshContentPostClick - screens count without content fetched - ${postClickScreens?.size}")
        contentItemsRefresher.refreshItems(
            screens = postClickScreens,
            config = config,
            userAction = UserActionModel.POST_CLICK,
        )
    }

    suspend fun refreshContentPreClick(
        config: ContentProcessorConfig,
    ) {
        Timber.tag("content").d("refreshContentPreClick ${config.preClickCount} ${config.postClickCount}")
        contentMixRefresher.refreshContentMix(
            preClickCount = config.preClickCount,
            postClickCount = config.postClickCount,
            layoutVariant = config.layoutVariant,
            contentLimit = config.contentLimit,
        )
        // Null fetch results are dropped. For example, 3 pre-click screens and a null post-click
        // result give a list of 3 screens, all of them pre-click.
        val preAndPostClickScreens = getPreAndPostClickScreensWithoutContent(config)
        Timber.tag("content").d("refreshContentPreClick - screens count without content fetched - ${preAndPostClickScreens.size}")
        // The combined list is refreshed under PRE_CLICK, even though it can also hold post-click
        // screens.
        contentItemsRefresher.refreshItems(preAndPostClickScreens, config, UserActionModel.PRE_CLICK)
    }
}
