/*
 * Provides an abstract lockscreen content processor that answers unseen-screen and ad-config
 * queries by delegating to the given ContentMixRepository. It forwards config building to
 * ContentProcessorConfigFactory and refresh work to ContentRefresher. A full refresh first asks
 * the token refresher about the content token, then refreshes content.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdConfigRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.UnseenScreensRepository

internal abstract class ContentMixProcessor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    contentMixRepository: ContentMixRepository,
) : UnseenScreensRepository by contentMixRepository,
    AdConfigRepository by contentMixRepository,
    ContentPreloader {

    /**
     * Preloading builds and returns a config with a screen count of 0, through the same factory
     * call that createConfig uses.
     */
    override suspend fun preload() =
        contentProcessorConfigFactory.createConfig(
            screenCount = 0,
        )

    suspend fun createConfig(screenCount: Int) =
        contentProcessorConfigFactory.createConfig(
            screenCount = screenCount,
        )

    suspend fun refreshContentItem(contentItemModel: ContentItemModel) =
        contentRefresher.refreshItem(contentItem = contentItemModel)

    suspend fun refreshContent(userActionModel: UserActionModel, contentProcessorConfig: ContentProcessorConfig) {
        // The content token check runs before the refresh, so any refresh requests made afterwards
        // see the token state it leaves.
        contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
        contentRefresher.refreshContent(userActionModel, contentProcessorConfig)
    }
}
