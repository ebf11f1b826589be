/*
 * Reports each Wi-Fi switch request from WifiToggle as one wifi_toggle event.
 */
package com.lanvora.headlines.v2.wifi.toggle

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

class WifiToggleTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    /** A request to switch Wi-Fi on or off, and whether the system let it. */
    fun trackWifiToggle(enabled: Boolean, isSwitched: Boolean) {
        // The connection type is read as the event is sent, just after setWifiEnabled returns. It
        // shows the state after the request, not before it.
        firebaseAnalytics.trackEvent(
            "wifi_toggle",
            mapOf(
                "wifi_enabled" to enabled,
                "is_switched" to isSwitched,
                "connection_type" to connectionTypeUtil.connectionType,
                "os_version" to deviceInfoUtil.osVersion,
            ),
        )
    }
}
