/*
 * Builds the DeviceInfo message from three utils, reading each value when create() is called, and
 * passes the device id to UserInfoFactory separately.
 */
package com.lanvora.headlines.v2.data.network.factories

import com.lanvora.headlines.proto.DeviceInfo
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil

class DeviceInfoFactory(
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil
) {

    /**
     * Nothing is cached, so the connection type and SIM operator name are whatever the utils
     * report at this moment, and two calls can differ.
     */
    fun create(): DeviceInfo = DeviceInfo.newBuilder()
        .setManufacturer(deviceInfoUtil.manufacturer)
        .setModel(deviceInfoUtil.model)
        .setOsVersion(deviceInfoUtil.osVersion)
        .setConnectionType(connectionTypeUtil.connectionType)
        .setSimOperatorName(telephonyInfoUtil.getSimOperatorName())
        .build()

    /**
     * DeviceInfo has no device id field; UserInfo carries it, and this is where UserInfoFactory
     * reads it.
     */
    fun getDeviceId(): String = deviceInfoUtil.getDeviceId()
}
