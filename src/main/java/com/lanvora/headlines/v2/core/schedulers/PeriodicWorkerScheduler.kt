/*
 * Schedules and cancels named periodic WorkManager jobs. PeriodicInterval turns a repeat period
 * and flex window into a request builder. schedule adds constraints and enqueues the request as
 * unique work, and cancel removes it by name, so both calls must use the same name.
 */
package com.lanvora.headlines.v2.core.schedulers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class PeriodicWorkerScheduler(val workManager: WorkManager) {

    /** Keeps one periodic [workerClass] work under [workName]; scheduling it again changes nothing. */
    fun schedule(
        workName: String,
        workerClass: Class<out ListenableWorker>,
        interval: PeriodicInterval,
        constraints: Constraints = Constraints.NONE
    ) {
        // To apply a new interval or new constraints under an existing name, call cancel first and
        // then schedule.
        workManager.enqueueUniquePeriodicWork(
            workName,
            ExistingPeriodicWorkPolicy.KEEP,
            interval.requestBuilder(workerClass).setConstraints(constraints).build(),
        )
    }

    fun cancel(workName: String) {
        workManager.cancelUniqueWork(workName)
    }

    data class PeriodicInterval(
        val repeatInterval: Long,
        val repeatIntervalUnit: TimeUnit,
        private val flexTimeInterval: Long = 5 * 60 * 1000, //5mins by default
        private val flexTimeIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS
    ) {
        /**
         * WorkManager raises a repeat interval below 15 minutes to 15 minutes and fits the flex
         * into its allowed range. With the default flex of 300000 ms, each run may start in the
         * last 5 minutes of its period.
         */
        fun requestBuilder(workerClass: Class<out ListenableWorker>): PeriodicWorkRequest.Builder =
            PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit, flexTimeInterval, flexTimeIntervalUnit)
    }
}
