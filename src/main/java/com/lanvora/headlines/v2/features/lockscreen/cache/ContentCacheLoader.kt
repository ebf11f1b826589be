package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType

/** Loads and refreshes the lockscreen cache in accordance with the caching config. */
class ContentCacheLoader(
    private val contentRefresher: ContentRefresher,
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher
) {

    /**
     * Attempts to reload the cache based on a caching config. The cache will be usually populated
     * if the operation was successful.
     */
    suspend fun reloadCache() {
        // The token is renewed first, so a token cleared by refreshToken is replaced before
        // content is requested.
        contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
        // A last screen id of 0 stands for no previous screen.
        val config = contentProcessorConfigFactory.createConfig(NO_LAST_SCREEN_ID)
        // Without a config nothing is refreshed and the call returns quietly.
        config?.let {
            contentRefresher.refreshContent(UserActionModel.PRE_CLICK, it)
        }
    }

    /**
     * Only clears the token. A new one is fetched on the next reloadCache.
     */
    suspend fun refreshToken() {
        // Token needs to be expired to ensure that it will be refreshed next time the cache
        // reloads.
        contentRequestTokenRefresher.clearToken(TokenType.CONTENT_TOKEN)
    }

    companion object {
        private const val NO_LAST_SCREEN_ID = 0
    }
}
