/*
 * Debounces chip cache refreshes: each call cancels the previous job and launches a new one in the
 * app scope. That job reads the configured interval, waits it out and then runs the given refresh,
 * so repeated calls keep pushing the refresh back.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Refreshes the cached chips once the configuration's chips refresh interval has passed. */
@Singleton
class ChipsCacheScheduler(
    private val appScope: CoroutineScope,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    private var refreshJob: Job? = null

    /**
     * Runs [refresh] after the interval; a later call replaces a refresh still waiting. Nothing is
     * scheduled without a configuration or with an interval of 0.
     */
    @Synchronized
    fun scheduleRefresh(refresh: suspend () -> Unit) {
        // Cancelling first means a refresh still waiting in delay never runs; cancelling a
        // finished job has no effect.
        refreshJob?.cancel()
        refreshJob = appScope.launch {
            val intervalInMinutes = lockscreenConfigurationRepository.getLockScreenConfiguration()
                ?.chipsRefreshIntervalInMinutes ?: return@launch
            // Example: an interval of 0 or -5 returns without waiting or refreshing.
            if (intervalInMinutes <= 0) return@launch
            delay(intervalInMinutes.minutes)
            refresh()
        }
    }
}
