/*
 * Times how long the device stays on Wi-Fi and reports that total, with the connection type, as
 * Firebase user properties. Each emission of the online flow, whatever its value, closes the open
 * Wi-Fi stretch into the session total in CacheSessionDataSource. It then opens a new stretch if
 * the device is on Wi-Fi now. WifiDurationLogWorker writes the same total under the same property
 * name.
 */
package com.lanvora.headlines.v2.wifi.duration

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * On every network change: the connection type becomes a user property, and the time the device
 * spent on Wi-Fi is added up in the session and reported in the unit remote config names.
 */
class NetworkStateLogger(
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val coroutineScope: CoroutineScope
) {
    /** When the current Wi-Fi connection began; null while not on Wi-Fi. */
    private var wifiSinceMillis: Long? = null

    /**
     * Each call launches its own collector; cancelling the returned Job stops it. The first
     * emission adds nothing, because no stretch is open yet.
     */
    fun startLogging(): Job = coroutineScope.launch {
        networkMonitor.isOnline.collect {
            val connectionType = connectionTypeUtil.connectionType
            val now = timeUtil.getCurrentTimeMillis()
            // Example: on Wi-Fi since 1_000, a change at 61_000 and a stored total of 120_000 give
            // 180_000 ms. A null stored total counts as 0.
            wifiSinceMillis?.let { since ->
                val total = (cacheSessionDataSource.getUserInWifiDuration() ?: 0L) + (now - since)
                cacheSessionDataSource.setUserInWifiDuration(total)
                userPropertiesLogger.setUserProperty(
                    USER_IN_WIFI_DURATION,
                    timeUtil.convertDuration(total, remoteConfig.getWifiConnectionDurationUnit()).toString(),
                )
            }
            // Restarting at now on a Wi-Fi to Wi-Fi change keeps that time from being counted
            // twice.
            wifiSinceMillis = if (connectionType == ConnectionTypeUtil.WIFI) now else null
            userPropertiesLogger.setUserProperty(CONNECTION_TYPE, connectionType)
        }
    }

    private companion object {
        const val CONNECTION_TYPE = "connection_type"
        const val USER_IN_WIFI_DURATION = "user_in_wifi_duration"
    }
}
