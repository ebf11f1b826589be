/*
 * Runs as a Hilt-injected WorkManager job that asks BackendEventsSource to send the events still
 * cached. When that send reports false, WorkManager retries the job with its backoff. Scheduler
 * enqueues the job under one fixed name every six hours, on a connected network.
 */
package com.lanvora.analytics.backend.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanvora.analytics.backend.BackendEventsSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Sends the events that stayed cached because the event service could not be reached.
 */
@HiltWorker
class PeriodicEventsRecoveryWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val backendEventsSource: BackendEventsSource
) : CoroutineWorker(context, params) {

    /**
     * A false result counts as worth retrying, so this method never returns Result.failure itself.
     */
    override suspend fun doWork(): Result =
        if (backendEventsSource.sendCachedEvents()) Result.success() else Result.retry()

    /** Keeps one periodic recovery, run when the device is connected. */
    object Scheduler {
        fun schedule(workManager: WorkManager) {
            // KEEP leaves an already enqueued job of this name in place. Calling schedule on every
            // start therefore neither resets the six-hour period nor adds a second job.
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<PeriodicEventsRecoveryWorker>(REPEAT_INTERVAL_HOURS, TimeUnit.HOURS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            )
        }
    }

    companion object {
        const val WORK_NAME = "PeriodicEventsRecoveryWorker"
        const val REPEAT_INTERVAL_HOURS = 6L
    }
}
