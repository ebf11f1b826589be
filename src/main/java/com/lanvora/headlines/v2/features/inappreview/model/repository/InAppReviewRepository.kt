/*
 * Reads the love dialog's switch, interval and texts from remote config on each call, and keeps
 * its last-shown time in the session cache.
 */
package com.lanvora.headlines.v2.features.inappreview.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel

/** When the in-app review's "do you love the app" dialog may show, its texts, and when it last showed. */
class InAppReviewRepository(
    private val remoteConfig: HeadlinesRemoteConfig,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    fun isLoveDialogEnabled(): Boolean = remoteConfig.isInAppReviewLoveDialogEnabled()

    fun getLoveDialogIntervalInMillis(): Long = remoteConfig.getInAppReviewLoveDialogIntervalInMillis()

    /**
     * Builds a fresh model from the current remote-config values on every call, so changed texts
     * take effect the next time it is called.
     */
    fun getLoveDialogUiModel() = with(remoteConfig) {
        InAppReviewLoveDialogUiModel(
            title = getInAppReviewLoveDialogTitle(),
            message = getInAppReviewLoveDialogMessage(),
            positiveText = getInAppReviewLoveDialogPositiveText(),
            negativeText = getInAppReviewLoveDialogNegativeText(),
        )
    }

    /** Null until the dialog first shows. */
    suspend fun getLastShowTimestampInMillis(): Long? = cacheSessionDataSource.getInAppReviewLoveDialogLastShowTimestampInMillis()

    /**
     * The manager calls this with the current time each time it hands out the dialog, which
     * restarts the interval.
     */
    suspend fun setLastShowTimestampInMillis(value: Long) = cacheSessionDataSource.setInAppReviewLoveDialogLastShowTimestampInMillis(value)
}
