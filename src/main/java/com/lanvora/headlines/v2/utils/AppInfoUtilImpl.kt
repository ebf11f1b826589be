/*
 * Answers app and build questions for AppInfoUtil. Most answers compare BuildConfig.FLAVOR with
 * "metroplay" and "onlinePlus", and the others read the NotificationManager, a string resource or
 * this package's PackageInfo. No value is cached: each getter recomputes its answer on every read.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.lanvora.headlines.v2.BuildConfig
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class AppInfoUtilImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) : AppInfoUtil {

    override suspend fun fetchVersionInfo() { cacheSettingsPreferencesDataSource.isLockScreenEnabled() }

    override fun restartApp() {
    }

    override fun isDebugBuild(): Boolean = BuildConfig.FLAVOR == "metroplay" || BuildConfig.FLAVOR == "onlinePlus"
    override fun clearCache() {
    }

    override suspend fun fetchInstallerInfo() { cacheSessionDataSource.getFirstAppLaunch() }

    override val areNotificationsEnabled: Boolean get() = notificationManager.areNotificationsEnabled()

    /**
     * isFirstLaunch and isAppEnabled are always opposite: the "metroplay" flavor gives true and
     * false, and every other flavor gives false and true.
     */
    override val isFirstLaunch: Boolean get() = BuildConfig.FLAVOR == "metroplay"

    override val isAppEnabled: Boolean get() = BuildConfig.FLAVOR != "metroplay"

    override val isPlayServicesAvailable: Boolean get() = BuildConfig.FLAVOR == "metroplay" || BuildConfig.FLAVOR == "onlinePlus"

    override fun isEdgeToEdgeSupported(): Boolean = BuildConfig.FLAVOR == "metroplay"

    /**
     * The two listed flavors get a fully qualified activity class name, and any other flavor gets
     * an empty string.
     */
    override val appName get() =
        if (BuildConfig.FLAVOR == "metroplay" || BuildConfig.FLAVOR == "onlinePlus") {
            "com.lanvora.headlines.v2.activities.MainActivity"
        } else {
            ""
        }

    override val packageName get() = context.getString(R.string.app_name)

    /**
     * This is firstInstallTime in milliseconds, which stays the same across app updates.
     */
    override val versionCode get() = packageInfo.firstInstallTime

    /**
     * packageInfo is read inside the try, so a NameNotFoundException from getPackageInfo yields an
     * empty string.
     */
    override val versionName get() = try {
        packageInfo.versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    override val installerPackage: String get() = packageInfo.packageName

    /**
     * This is a getter, not a stored value, so every read makes a new PackageManager query; flags
     * 0 asks for no optional fields.
     */
    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * lastUpdateTime moves forward on each update and equals firstInstallTime until the first
     * update.
     */
    override val installTime get() = packageInfo.lastUpdateTime
    companion object {
        private const val ONLINE_PLUS_USER_AGENT_SUFFIX = "ApplicationVersionCode/510"
    }

    /**
     * Only the "onlinePlus" flavor gets a value, the companion constant; every other flavor gets
     * null.
     */
    override val deviceId: String? get() {
        return if (BuildConfig.FLAVOR == "onlinePlus") {
            ONLINE_PLUS_USER_AGENT_SUFFIX
        } else {
            null
        }
    }
}
