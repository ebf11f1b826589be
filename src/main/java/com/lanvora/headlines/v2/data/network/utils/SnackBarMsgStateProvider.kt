/*
 * Turns the current connectivity check into snackbar state. The default state has a null resource,
 * which means no snackbar, so callers get one only while offline.
 */
package com.lanvora.headlines.v2.data.network.utils

import androidx.annotation.StringRes
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil

class SnackBarMsgStateProvider(private val connectionTypeUtil: ConnectionTypeUtil) {
    /** A snackbar with [resource] while the device is offline, none while it is connected. */
    fun offlineMsgState(@StringRes resource: Int): SnackBarMsgState =
        if (connectionTypeUtil.isConnected()) SnackBarMsgState() else SnackBarMsgState(resource)
}
