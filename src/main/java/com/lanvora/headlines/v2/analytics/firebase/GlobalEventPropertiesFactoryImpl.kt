/*
 * Reads manufacturer, model and OS version from DeviceInfoUtil on each create call and returns
 * them in a new map whose Any? value type also admits nulls.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.firebase.GlobalEventPropertiesFactory
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

/**
 * The device facts sent with every Firebase event.
 */
class GlobalEventPropertiesFactoryImpl(
    private val deviceInfoUtil: DeviceInfoUtil
) : GlobalEventPropertiesFactory {
    override fun create(): Map<String, Any?> = mapOf(
        "device_manufacturer" to deviceInfoUtil.manufacturer,
        "device_model" to deviceInfoUtil.model,
        "os_version" to deviceInfoUtil.osVersion,
    )
}
