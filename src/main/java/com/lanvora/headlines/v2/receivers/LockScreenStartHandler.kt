/*
 * Runs on the funnel's coroutine, one screen state at a time. onScreenOff holds a partial wake
 * lock for its whole decision and always releases it in finally. If the essential configurations
 * are missing, it schedules their sync and ends the call. Otherwise, past the remote and launcher
 * gates, the launch on mainDispatcher, the start event and the background caching follow in that
 * order. onScreenOn only stops the caching job.
 */
package com.lanvora.headlines.v2.receivers

import android.os.PowerManager
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Puts the lock screen up as the screen goes off, so that it is in front when the screen comes back
 * on, and keeps the content cache fresh while the screen stays off. Until the essential
 * configurations are on the device, their sync is started instead.
 */
class LockScreenStartHandler(
    private val sessionPrefs: CacheSessionDataSource,
    private val eventsTracker: LockScreenEventsTracker,
    private val workersUtil: WorkersUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val lockscreenLauncher: LockScreenLauncher,
    private val contentCacheScheduler: ContentCacheScheduler,
    private val mainDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val performanceTrace: FirebasePerformanceTraces,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val powerManager: PowerManager,
    private val launcherUtil: LauncherUtil
) {

    suspend fun onScreenOff() {
        // the device may sleep as soon as the screen is off: it stays awake until the launch is done
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG)
        // The timed acquire ends by itself after 10 seconds, so a launch that never returns cannot
        // keep the CPU awake past that.
        wakeLock.acquire(WAKE_LOCK_TIMEOUT_MILLIS)
        try {
            // Anything but a definite true counts as missing: only the sync is scheduled, and this
            // screen off shows nothing.
            if (sessionPrefs.hasEssentialConfigs() != true) {
                workersUtil.syncEssentialConfigs()
                return
            }
            // Both gates are read on every screen off, so a change in either applies at the next
            // one.
            if (!remoteConfig.isLockScreenRemoteEnabled() || !launcherUtil.isAllowedToShowLockScreen()) return
            // The caller suspends until launch() returns. If it throws, no event is tracked, no
            // caching starts, and the exception leaves after finally.
            withContext(mainDispatcher) { lockscreenLauncher.launch() }
            eventsTracker.trackEvent(EVENT_LOCK_SCREEN_STARTED, isFailed = false)
            contentCacheScheduler.startCachingInBackground()
        } finally {
            // The timeout may already have released the lock, and releasing a lock no longer held
            // throws.
            if (wakeLock.isHeld) wakeLock.release()
        }
    }

    /** The lock screen loads its own content while it is looked at. */
    fun onScreenOn() {
        contentCacheScheduler.stopBackgroundCacheJob()
    }

    private companion object {
        const val WAKE_LOCK_TAG = "headlines:lockscreen_start"
        const val WAKE_LOCK_TIMEOUT_MILLIS = 10_000L
        const val EVENT_LOCK_SCREEN_STARTED = "lockscreen_started"
    }
}
