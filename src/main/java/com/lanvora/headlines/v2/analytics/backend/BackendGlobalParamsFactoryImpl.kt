/*
 * Collects five app and device values into the string map that goes with backend events; nothing
 * is kept between calls.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

/**
 * The app state sent with every backend event, read when the event is sent.
 */
class BackendGlobalParamsFactoryImpl(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appInfoUtil: AppInfoUtil
) : BackendGlobalParamsFactory {
    /**
     * Every value must be a String: booleans become "true" or "false", an ID missing from the
     * session data source becomes an empty string through orEmpty, and connection_type takes one
     * of ConnectionTypeUtil's four values.
     */
    override suspend fun create(): Map<String, String> = mapOf(
        "connection_type" to connectionTypeUtil.connectionType,
        "lockscreen_enabled" to settingsPreferences.isLockScreenEnabled().toString(),
        "keyguard_secure" to deviceInfoUtil.isKeyguardSecure().toString(),
        "lanvora_id" to cacheSessionDataSource.getLanvoraId().orEmpty(),
        "app_version" to appInfoUtil.versionName,
    )
}
