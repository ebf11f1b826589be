/*
 * A periodic job, run about daily on a connected network, that reports the device active and then
 * refreshes the landing data. The worker and its Scheduler helper share WORK_NAME.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/** Once a day: the device is reported active, and the landing page is fetched again. */
@HiltWorker
class DailyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val appLandingRepository: AppLandingRepository,
    private val backgroundSyncEventsTracker: BackgroundSyncEventsTracker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Tracked on every attempt and before the fetch, so a retried run reports the device
        // active again.
        backgroundSyncEventsTracker.trackDeviceActive()
        // Any result but Success asks WorkManager to run the work again after its backoff.
        return if (appLandingRepository.getDomainResult() is DomainResult.Success) Result.success() else Result.retry()
    }

    object Scheduler {
        /**
         * The CONNECTED constraint holds each run until a network is available.
         */
        fun schedule(scheduler: PeriodicWorkerScheduler) = scheduler.schedule(
            WORK_NAME, DailyWorker::class.java, PeriodicWorkerScheduler.PeriodicInterval(1, TimeUnit.DAYS),
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
        )
    }

    companion object {
        const val WORK_NAME = "DailyWorker"
    }
}
