/*
 * Passes the on/off request straight to WifiManager and returns its answer unchanged.
 */
package com.lanvora.headlines.v2.data.network.wifi

import android.net.wifi.WifiManager

/** Switches Wi-Fi; from Android 10 only a system or device-owner app may, and others get false. */
class WifiSwitchManager(private val wifiManager: WifiManager) {
    /**
     * setWifiEnabled is deprecated in the platform API, hence the suppression.
     */
    @Suppress("DEPRECATION")
    fun setWifiEnabled(enabled: Boolean): Boolean = wifiManager.setWifiEnabled(enabled)
}
