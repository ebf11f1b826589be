package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
/**
 * A background job responsible for periodic cache reloads. It loads and refreshes the content cache
 * on a timely basis. To start use, call [startCachingInBackground], and stop with
 * [stopBackgroundCacheJob].
 *
 * Frequency of cache reloads depends on the interval of the [ContentCachingPolicyConfig].
 *
 * Cache reloads only during the time window defined by the caching duration (`start` and `end`
 * values) of the [ContentCachingPolicyConfig].
 */
class ContentCacheScheduler(
    private val coroutineScopeDefault: CoroutineScope,
    private val contentCacheLoader: ContentCacheLoader,
    private val contentCacheTimeChecker: ContentCacheTimeChecker,
    private val lockscreenRepository: LockscreenConfigurationRepository
) {

    private var job: Job? = null

    /**
     * Starts [job]. First a cache reload is performed, then after each caching policy interval the
     * token is refreshed and the cache is reloaded again for as long as [shouldContinueJob] allows it.
     *
     * Start the cache reload job in the background.
     * Starts only if the caching is enabled and we are in the right time window,
     * specified in the caching configuration.
     */
    suspend fun startCachingInBackground() {
        // The job keeps this config for its whole run. Changes take effect only on a later start.
        val config = getContentCachingPolicyConfig()

        if (config == null) {
            Timber.tag(TAG).d("Not starting content cache job - no caching configuration")
            return
        }

        if (!config.isEnabled) {
            Timber.tag(TAG).d("Not starting content cache job - caching disabled")
            return
        }

        val cachingDuration = config.cachingDuration
        if (!contentCacheTimeChecker.isWithinTimeWindow(
                startHourMinute = cachingDuration.start,
                endHourMinute = cachingDuration.end
            )
        ) {
            Timber.tag(TAG).d("Not starting background cache job - outside of time window")
            return
        }

        // Checked after the config checks, so a running job is never launched twice. A job whose
        // window closed has completed, so a start in a later window launches a new one.
        if (job?.isActive == true) {
            Timber.tag(TAG).d("Not starting background cache job - already running")
            return
        }

        Timber.tag(TAG).d("Starting background cache job")
        // Reloads at once, then after each interval clears the token and reloads only while still
        // in the window. The loop ends the first time shouldContinueJob is false.
        job = coroutineScopeDefault.launch {
            contentCacheLoader.reloadCache()

            do {
                // Converts seconds to milliseconds as a Long, e.g. 900 s gives 900000 ms.
                delay(config.intervalSeconds * 1000L)
                // The token is cleared even when the window has just closed. Whichever reload
                // comes next then starts with a fresh token.
                contentCacheLoader.refreshToken()
            } while (shouldContinueJob(config = config).also { isWithinTimeWindow ->
                    if (isWithinTimeWindow) {
                        contentCacheLoader.reloadCache()
                    }
                }
            )
        }
    }

    /** Stops the cache reload job. */
    fun stopBackgroundCacheJob() {
        Timber.tag(TAG).d("Stopping background cache job")
        // The reference is cleared after cancelling so that startCachingInBackground can launch a
        // new job.
        job?.cancel()
        job = null
    }

    /**
     * Checks whether or not we should continue running job: the job must not be cancelled and the
     * current time must be within the caching time window.
     */
    private fun shouldContinueJob(config: ContentCachingPolicyConfig): Boolean {
        // A null job counts as not cancelled.
        val shouldContinue = job?.isCancelled != true && (with(config.cachingDuration) {
            contentCacheTimeChecker.isWithinTimeWindow(
                startHourMinute = start,
                endHourMinute = end
            )
        })
        Timber.tag(TAG).d("Should continue background cache job - $shouldContinue")
        return shouldContinue
    }

    /** Retrieves content caching policy configuration from the new lockscreen configuration. */
    suspend fun getContentCachingPolicyConfig(): ContentCachingPolicyConfig? {
        val lockScreenConfiguration = lockscreenRepository.getLockScreenConfiguration()
        return lockScreenConfiguration?.contentCachingPolicyConfig
    }

    companion object {
        private const val TAG = "ContentCacheScheduler"
    }
}
