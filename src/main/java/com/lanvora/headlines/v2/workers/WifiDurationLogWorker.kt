/*
 * A daily periodic job that writes the session's Wi-Fi total to the property NetworkStateLogger
 * also writes, in the unit remote config gives at run time. It only reads the total. A stretch
 * NetworkStateLogger is still timing is added only at the next network change, so it is not in
 * this value.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Reports the time spent on Wi-Fi, as the session has added it up, as a user property in the unit
 * remote config names, also on days without a network change.
 */
@HiltWorker
class WifiDurationLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing total is reported as 0.
        val duration = cacheSessionDataSource.getUserInWifiDuration() ?: 0L
        userPropertiesLogger.setUserProperty(
            USER_IN_WIFI_DURATION,
            timeUtil.convertDuration(duration, remoteConfig.getWifiConnectionDurationUnit()).toString(),
        )
        // Always success; no retry.
        return Result.success()
    }

    object Scheduler {
        fun schedule(scheduler: PeriodicWorkerScheduler) = scheduler.schedule(
            WORK_NAME, WifiDurationLogWorker::class.java, PeriodicWorkerScheduler.PeriodicInterval(1, TimeUnit.DAYS),
        )
    }

    companion object {
        const val WORK_NAME = "WifiDurationLogWorker"
        /**
         * Must match NetworkStateLogger's separate private key, or the two write different
         * properties.
         */
        private const val USER_IN_WIFI_DURATION = "user_in_wifi_duration"
    }
}
