/*
 * Declares a read-only view of app, install and device facts, two suspend fetch calls, and actions
 * to clear the cache and restart the app. deviceId is the only nullable value.
 */
package com.lanvora.headlines.v2.core.utils

interface AppInfoUtil {
    val isFirstLaunch: Boolean
    val areNotificationsEnabled: Boolean
    val installerPackage: String
    val isPlayServicesAvailable: Boolean
    val packageName: String
    val appName: String
    val isAppEnabled: Boolean
    val versionName: String
    val versionCode: Long
    val installTime: Long
    val deviceId: String?
    fun isEdgeToEdgeSupported(): Boolean
    fun isDebugBuild(): Boolean

    suspend fun fetchVersionInfo()
    suspend fun fetchInstallerInfo()
    fun clearCache()
    fun restartApp()
}
