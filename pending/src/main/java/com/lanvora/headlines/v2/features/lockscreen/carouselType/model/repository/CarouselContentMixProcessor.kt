package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository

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

    suspend fun getInitialScreens(): List<Any> {
        val config = getConfig(0) ?: return emptyList()
        // Runs before either load, for the pre-click action only.
        process(UserActionModel.PRE_CLICK, config)

        val preclickNativeAdsList = loadScreens(
            config.preClickScreensCount(),
            UserActionModel.PRE_CLICK
        ) ?: emptyList()
        val postclickNativeAdsList = loadScreens(
            config.postClickScreensCount(),
            UserActionModel.POST_CLICK
        ) ?: emptyList()

        // Pre-click screens always come before post-click screens; a failed load adds nothing.
        return listOf(preclickNativeAdsList, postclickNativeAdsList)
            .flatten()
    }

    suspend fun getMoreScreens(lastScreenId: Int, shownCount: Int): List<Any> {
        val config = getConfig(lastScreenId) ?: return emptyList()

        var requiredScreens = config.postClickScreensCount()

        // A screens limit of 0 means there is no limit
        if (config.screensLimit() != 0) {
            // Remaining room under the limit, clamped to one post-click batch. For example, limit
            // 10, shown 8 and batch 5 gives 2; shown 12 gives -2, clamped to 0.
            requiredScreens = (config.screensLimit() - shownCount)
                .coerceIn(0, config.postClickScreensCount())
        }

        if (requiredScreens == 0) {
            Timber.tag("content")
            Timber.a("getMoreScreens - No more screens to show - limit reached")
            return emptyList()
        }

        val processType = config.let {
            process(UserActionModel.POST_CLICK, it)
            UserActionModel.POST_CLICK
        }

        Timber.tag("content")
        Timber.a("getMoreScreens - Required screens: $requiredScreens, lastScreenId - $lastScreenId")
        return loadMoreScreens(processType, requiredScreens, lastScreenId) ?: emptyList()
    }

    suspend fun isScreensLimitReached(position: Int, count: Int): Boolean {
        // With no config, the limit counts as reached, so callers stop asking for more.
        val config = getConfig(position) ?: return true
        // Reached only when a non-zero limit is at or below count, because a limit of 0 never
        // counts as reached.
        return !(config.screensLimit() > count || config.screensLimit() == 0)
    }
}
