/*
 * Passes the injected WorkManager to the Scheduler, so callers such as MainApp schedule recovery
 * without touching WorkManager.
 */
package com.lanvora.analytics.backend.utils

import androidx.work.WorkManager
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker

/** Starts the periodic recovery of events that could not be sent. */
class EventsRecoveryWorkerUtil(
    private val scheduler: PeriodicEventsRecoveryWorker.Scheduler,
    private val workManager: WorkManager
) {
    fun schedulePeriodicRecovery() = scheduler.schedule(workManager)
}
