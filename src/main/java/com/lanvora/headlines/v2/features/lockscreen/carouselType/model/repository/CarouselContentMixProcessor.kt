/*
 * Supplies lock-screen carousel screens on top of ContentMixProcessor, building a config from a
 * screen id or position via createConfig before any work. If no config is produced, the list
 * methods return an empty list and the limit check reports the limit as reached. getInitialScreens
 * refreshes pre-click content, then fetches a pre-click and a post-click batch. getMoreScreens
 * refreshes post-click content and loads further screens, capped by the config's content limit,
 * where 0 means unlimited.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import timber.log.Timber

internal class CarouselContentMixProcessor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    contentRefresher: ContentRefresher,
    contentRequestTokenRefresher: ContentRequestTokenRefresher,
    contentMixRepository: ContentMixRepository,
) : ContentMixProcessor(
    contentProcessorConfigFactory,
    contentRefresher,
    contentRequestTokenRefresher,
    contentMixRepository
) {

    suspend fun getInitialScreens(): List<ScreenModel> {
        val config = createConfig(0) ?: return emptyList()
        refreshContent(UserActionModel.PRE_CLICK, config)

        // The fetched screen counts come from the config's initialCount and moreCount, and a null
        // fetch becomes an empty batch.
        val preClickScreens = fetchScreens(
            config.initialCount,
            UserActionModel.PRE_CLICK
        ) ?: emptyList()
        val postClickScreens = fetchScreens(
            config.moreCount,
            UserActionModel.POST_CLICK
        ) ?: emptyList()

        // Pre-click screens come first, followed by post-click ones.
        return listOf(preClickScreens, postClickScreens)
            .flatten()
    }

    suspend fun getMoreScreens(lastScreenId: Int, shownCount: Int): List<ScreenModel> {
        val config = createConfig(lastScreenId) ?: return emptyList()

        var requiredScreens = config.moreCount

        // A screens limit of 0 means there is no limit
        if (config.contentLimit != 0) {
            // Example: limit 10, moreCount 5, shown 8 gives 2; shown 12 gives -2, coerced to 0, so
            // the next check returns early.
            requiredScreens = (config.contentLimit - shownCount)
                .coerceIn(0, config.moreCount)
        }

        if (requiredScreens == 0) {
            Timber.tag("content")
            Timber.d("getMoreScreens - No more screens to show - limit reached")
            return emptyList()
        }

        // The refresh must run before loading, and this block always yields POST_CLICK.
        val processType = config.let {
            refreshContent(UserActionModel.POST_CLICK, it)
            UserActionModel.POST_CLICK
        }

        Timber.tag("content")
        Timber.d("getMoreScreens - Required screens: $requiredScreens, lastScreenId - $lastScreenId")
        return loadMoreScreens(processType, requiredScreens, lastScreenId) ?: emptyList()
    }

    suspend fun isScreensLimitReached(position: Int, count: Int): Boolean {
        val config = createConfig(position) ?: return true
        // Example: limit 0 gives false; limit 5 with count 5 gives true; with count 4 gives false.
        return !(config.contentLimit > count || config.contentLimit == 0)
    }
}
