package com.lanvora.headlines.v2.data

import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

/**
 * The SIM's attributes, read from the telephony service.
 */
class TelephonyAttributesRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val permissionUtil: PermissionUtil,
    private val telephonyManager: TelephonyManager,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val subscriptionManager: SubscriptionManager
) {
    /** Needs no permission; empty when there is no SIM. */
    fun getSimOperatorName(): String = telephonyManager.simOperatorName.orEmpty()
}
