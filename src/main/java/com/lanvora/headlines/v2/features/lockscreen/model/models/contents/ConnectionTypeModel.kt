/*
 * Models the connection a directive targets and maps ConnectionTypeUtil's strings onto it.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil

/** The connection type a content directive is meant for. */
enum class ConnectionTypeModel {
    Wifi,
    Cellular,
    /**
     * Also the result for empty or unrecognised strings, since any value other than WIFI or
     * CELLULAR falls through to it.
     */
    Invalid,
}

/** Maps a [ConnectionTypeUtil.connectionType] value; ethernet and no connection are [ConnectionTypeModel.Invalid]. */
fun String.toConnectionTypeModel(): ConnectionTypeModel =
    when (this) {
        ConnectionTypeUtil.WIFI -> ConnectionTypeModel.Wifi
        ConnectionTypeUtil.CELLULAR -> ConnectionTypeModel.Cellular
        else -> ConnectionTypeModel.Invalid
    }
