/*
 * Builds the device part of the app context. Manufacturer, model and SDK level come from
 * android.os.Build; AppContextFactory passes in the connection type and SIM operator name.
 */
package com.lanvora.analytics.backend.data.network.factories

import android.os.Build
import lanvora.services.event.api.EventDeviceInfo

/** The device facts that need no app utility. */
class EventDeviceInfoFactory {
    fun create(connectionType: String, simOperatorName: String): EventDeviceInfo = EventDeviceInfo.newBuilder()
        .setManufacturer(Build.MANUFACTURER)
        .setModel(Build.MODEL)
        .setOsVersion(Build.VERSION.SDK_INT)
        .setConnectionType(connectionType)
        .setSimOperatorName(simOperatorName)
        .build()
}
