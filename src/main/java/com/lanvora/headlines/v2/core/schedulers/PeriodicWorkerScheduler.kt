package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class PeriodicWorkerScheduler(val workManager: WorkManager) {

    /**
     * Flex defaults to 5 minutes: 5 * 60 * 1000 = 300000 milliseconds.
     */
    data class PeriodicInterval(
        val repeatInterval: Long,
        val repeatIntervalUnit: TimeUnit,
        private val flexTimeInterval: Long = 5 * 60 * 1000, //5mins by default
        private val flexTimeIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS
    )
}
