/*
 * Wraps ConnectivityManager's default-network callbacks in a cold Flow of Booleans. Each collector
 * registers its own callback, which is removed when collection ends.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConnectivityStrategyFactory(private val connectivityManager: ConnectivityManager) {
    /**
     * Follows the default network: true when one becomes available, false when it is lost. The
     * callback stays registered while the flow is collected.
     */
    fun defaultNetworkAvailability(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Uses trySend because callbacks cannot suspend. Nothing is sent until the system
                // reports a network, so if there is none at the start the flow stays silent.
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
