package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

import timber.log.Timber

class ContentRequestTokenRefresher(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil
) {

    /**
     * Clears the content request token if it is not empty and has expired.
     * The expiry time is the user session expiry plus the stored token timestamp.
     */
    suspend fun refreshTokenIfExpired(type: TokenType) {
        val contentRequestToken = when (type) {
            TokenType.VE_TOKEN -> cacheSessionDataSource.getVEContentRequestToken()
            TokenType.CONTENT_TOKEN -> cacheSessionDataSource.getContentRequestToken()
        }

        // An empty token is already cleared, so it skips the expiry check and the write.
        if (contentRequestToken.isNotEmpty() && isTokenExpired(type)) {
            Timber.d("Content fetching  - clearing content request token")
            clearToken(type)
        }
    }

    suspend fun clearToken(type: TokenType) {
        when (type) {
            TokenType.VE_TOKEN -> cacheSessionDataSource.setVEContentRequestToken("")
            TokenType.CONTENT_TOKEN -> cacheSessionDataSource.setContentRequestToken("")
        }
    }

    suspend fun isTokenExpired(type: TokenType): Boolean {
        val tokenTimestamp = when (type) {
            TokenType.VE_TOKEN -> cacheSessionDataSource.getVEContentRequestTokenTimestampInMillis()
            TokenType.CONTENT_TOKEN -> cacheSessionDataSource.getContentRequestTokenTimestampInMillis()
        }
        // The token lifespan is a duration added to the stored timestamp. For example, a
        // timestamp of 1,000,000 with a lifespan of 3,600,000 gives an expiry of 4,600,000
        // ms.
        val expiry = (cacheSessionDataSource.getTokenLifespanInMillis() ?: 0L) + tokenTimestamp
        Timber.d("Content fetching - token expiry: $expiry")
        // The comparison is strict, so the token still counts as valid at exactly the expiry
        // instant.
        return expiry < timeUtil.getCurrentTimeMillis()
    }
}
