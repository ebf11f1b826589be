/*
 * Contract for observing connectivity; NetworkMonitorImpl builds it from default-network
 * callbacks.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    /** Whether the device has a usable network: the current answer first, then each change. */
    val isOnline: Flow<Boolean>
}
