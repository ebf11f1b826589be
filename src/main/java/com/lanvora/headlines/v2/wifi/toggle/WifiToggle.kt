/*
 * Sends the lifeline over mobile data where it can. On Wi-Fi, Wi-Fi is turned off and the
 * connection type is polled until it is cellular. Wi-Fi is turned back on in every outcome,
 * including a failing or cancelled send. Each switch request goes to WifiToggleTracker.
 */
package com.lanvora.headlines.v2.wifi.toggle

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sends a lifeline over the mobile network: when the device is on Wi-Fi, Wi-Fi is switched off
 * until the mobile network carries the lifeline (or a timeout passes) and switched back on after.
 */
class WifiToggle(
    private val wifiSwitchManager: WifiSwitchManager,
    private val wifiToggleTracker: WifiToggleTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lifelineLogRepository: LifelineLogRepository,
    private val stringResolver: StringResolver,
) {
    /** True once the backend has the lifeline. */
    suspend fun sendLifeline(): Boolean {
        // Short-circuits: off Wi-Fi, switchWifi isn't called and nothing is tracked. A refused
        // switch leaves this false, so there is no wait and no switch back.
        val isSwitchedOff = connectionTypeUtil.connectionType == ConnectionTypeUtil.WIFI && switchWifi(false)
        try {
            if (isSwitchedOff) {
                // Polls every 500 ms for at most 15 s, about 30 checks. After a timeout the send
                // still goes ahead, flagged false.
                withTimeoutOrNull(MOBILE_DATA_TIMEOUT_MILLIS) {
                    while (connectionTypeUtil.connectionType != ConnectionTypeUtil.CELLULAR) delay(POLL_INTERVAL_MILLIS)
                }
            }
            return lifelineLogRepository.sendLifeline(
                isSwitchedOff && connectionTypeUtil.connectionType == ConnectionTypeUtil.CELLULAR
            )
        } finally {
            if (isSwitchedOff) switchWifi(true)
        }
    }

    private fun switchWifi(enabled: Boolean): Boolean =
        wifiSwitchManager.setWifiEnabled(enabled).also { wifiToggleTracker.trackWifiToggle(enabled, it) }

    private companion object {
        const val MOBILE_DATA_TIMEOUT_MILLIS = 15_000L
        const val POLL_INTERVAL_MILLIS = 500L
    }
}
