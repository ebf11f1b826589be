/*
 * Adapts the app's device, app, network and telephony helpers to the event service's context
 * interface. Each getter delegates to a single helper, and this class caches nothing between
 * calls.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil

/**
 * The app's answers to what the event service is told about the app and the device.
 */
class BackendAnalyticsContextUtilImpl(
    private val appInfoUtil: AppInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil
) : BackendAnalyticsContextUtil {
    override fun getDeviceId(): String = deviceInfoUtil.getDeviceId()
    /**
     * This getter suspends, as the installation ID getter does, so callers must be in a coroutine;
     * the result can be empty.
     */
    override suspend fun getAdvertisingId(): String = advertisingInfoUtil.getAdvertisingId()
    override fun getAppVersion(): String = appInfoUtil.versionName
    override fun getPackageName(): String = appInfoUtil.packageName
    override suspend fun getFirebaseInstallationId(): String = firebaseUtil.getInstallationId()
    /**
     * One of "wifi", "ethernet", "cellular" or "none", read from the active network at the moment
     * of the call.
     */
    override fun getConnectionType(): String = connectionTypeUtil.connectionType
    override fun getSimOperatorName(): String = telephonyInfoUtil.getSimOperatorName()
}
