/*
 * The advertising and installation id getters suspend, so callers must be in a coroutine; the
 * other getters are plain calls.
 */
package com.lanvora.analytics.backend.core

/**
 * What the event service is told about the app and the device with every batch of events.
 */
interface BackendAnalyticsContextUtil {
    fun getDeviceId(): String
    suspend fun getAdvertisingId(): String
    fun getAppVersion(): String
    fun getPackageName(): String
    suspend fun getFirebaseInstallationId(): String
    fun getConnectionType(): String
    fun getSimOperatorName(): String
}
