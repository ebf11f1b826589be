/*
 * A 15-minute periodic job, the shortest period WorkManager allows, that starts the lock screen's
 * service whenever the lock screen setting is on. cancel removes it by the same WORK_NAME the
 * schedule used.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/** Starts the lock screen's foreground service again, should it have stopped, while the lock screen is on. */
@HiltWorker
class ForegroundServiceCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val lockScreenServiceUtil: LockScreenServiceUtil
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The service's running state isn't checked here. enable() is called on every run while
        // the setting is on; nothing happens while it is off.
        if (settingsPreferences.isLockScreenEnabled()) lockScreenServiceUtil.enable()
        // Always success, so WorkManager never retries; the next period is the next attempt.
        return Result.success()
    }

    object Scheduler {
        fun schedule(scheduler: PeriodicWorkerScheduler) = scheduler.schedule(
            WORK_NAME, ForegroundServiceCheckWorker::class.java, PeriodicWorkerScheduler.PeriodicInterval(15, TimeUnit.MINUTES),
        )

        fun cancel(scheduler: PeriodicWorkerScheduler) = scheduler.cancel(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "ForegroundServiceCheckWorker"
    }
}
