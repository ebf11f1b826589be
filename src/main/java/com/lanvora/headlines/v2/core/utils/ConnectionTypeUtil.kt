/*
 * Answers three network questions from the active network's capabilities, looked up afresh on each
 * call; with no active network they give "none" or false.
 */
package com.lanvora.headlines.v2.core.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the active network from ConnectivityManager on every call.
 */
class ConnectionTypeUtil(private val connectivityManager: ConnectivityManager) {

    /**
     * One of [WIFI], [ETHERNET], [CELLULAR] or [NONE], the value the backend gets as
     * DeviceInfo.connection_type.
     */
    val connectionType: String
        get() {
            val capabilities = activeNetworkCapabilities() ?: return NONE
            // Checks run in order, so a network that reports both Wi-Fi and cellular transports
            // counts as "wifi"; a transport outside these three, such as Bluetooth, falls to
            // "none".
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
                else -> NONE
            }
        }

    /**
     * True when the active network offers internet access, validated or not.
     */
    fun isConnected(): Boolean =
        activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * True when the active network offers internet access and the system has validated it, so a
     * captive portal does not count.
     */
    fun isConnectionAvailable(): Boolean =
        isConnected() &&
            activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    /**
     * Null both when there is no active network and when its capabilities can't be read; every
     * caller treats either case as not connected.
     */
    private fun activeNetworkCapabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    companion object {
        const val WIFI = "wifi"
        const val ETHERNET = "ethernet"
        const val CELLULAR = "cellular"
        const val NONE = "none"
    }
}
