/*
 * Hands each worker's own Scheduler the periodic or one-time scheduler it needs.
 * LockScreenStartHandler calls syncEssentialConfigs directly at screen off, and scheduleWorkers
 * calls it at start, so both paths schedule the same one-time sync.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker

/** Schedules the app's background workers. */
class WorkersUtil(
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val dailyWorkerScheduler: DailyWorker.Scheduler,
    private val essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
    private val wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
    private val sessionPrefs: CacheSessionDataSource,
    private val foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler,
    private val remoteConfig: HeadlinesRemoteConfig
) {
    /**
     * At the app's start: each periodic worker, kept once however often this runs (the foreground
     * service check only while the lock screen is not switched off remotely), and the essential
     * configurations' sync while they are not on the device.
     */
    suspend fun scheduleWorkers() {
        dailyWorkerScheduler.schedule(periodicWorkerScheduler)
        wifiDurationLogScheduler.schedule(periodicWorkerScheduler)
        // Read on every run, so a remote switch-off cancels the check at the next start, and
        // switching back on schedules it again.
        if (remoteConfig.isLockScreenRemoteEnabled()) {
            foregroundServiceCheckScheduler.schedule(periodicWorkerScheduler)
        } else {
            foregroundServiceCheckScheduler.cancel(periodicWorkerScheduler)
        }
        // Anything but a definite true counts as missing, so the sync is scheduled.
        if (sessionPrefs.hasEssentialConfigs() != true) syncEssentialConfigs()
    }

    /**
     * Returns whatever the worker's Scheduler returns; the handler and scheduleWorkers both ignore
     * it.
     */
    fun syncEssentialConfigs() = essentialConfigSyncScheduler.schedule(oneTimeWorkerScheduler)
}
