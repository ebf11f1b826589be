/*
 * Answers NetworkMonitor by merging a one-off check with the network callbacks.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

class NetworkMonitorImpl(
    private val connectivityStrategyFactory: ConnectivityStrategyFactory,
    private val connectionTypeUtil: ConnectionTypeUtil,
) : NetworkMonitor {
    /**
     * onStart seeds the flow because the callback stays silent when there is no network.
     * distinctUntilChanged then folds the usual true from onStart plus true from onAvailable into
     * a single true.
     */
    override val isOnline: Flow<Boolean> =
        connectivityStrategyFactory.defaultNetworkAvailability()
            .onStart { emit(connectionTypeUtil.isConnected()) }
            .distinctUntilChanged()
}
