/*
 * Builds the "device_active" event from the app version, OS version, install kind, Play services
 * availability, two permission states and the SIM operator. The event goes out through the
 * combined strategy, and two of those values are then stored as Firebase user properties.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil

/** The events of the background syncs: the daily report that the device is active, with its state. */
class BackgroundSyncEventsTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val combinedAnalytics: CombinedAnalyticsStrategy,
    private val appInfoUtil: AppInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val playServicesUtil: PlayServicesUtil,
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val telephonyInfoUtil: TelephonyInfoUtil
) {
    /** To Firebase and to the backend; the device's kind also becomes user properties. */
    fun trackDeviceActive() {
        // Read once and reused, so the event parameter and the user property cannot disagree
        // within one call.
        val isSystemApp = systemAppUtil.isSystemApp()
        val isPlayServicesAvailable = playServicesUtil.isPlayServicesAvailable()
        // Values keep their own types in this map, so the flags are Booleans here, while the user
        // properties below take strings.
        combinedAnalytics.trackEvent(
            EVENT_DEVICE_ACTIVE,
            mapOf(
                PARAM_APP_VERSION to appInfoUtil.versionName,
                PARAM_OS_VERSION to deviceInfoUtil.osVersion,
                PARAM_SYSTEM_APP to isSystemApp,
                PARAM_PLAY_SERVICES to isPlayServicesAvailable,
                PARAM_NOTIFICATIONS_PERMISSION to permissionUtil.isNotificationPermissionGranted(),
                PARAM_OVERLAY_PERMISSION to permissionUtil.canDrawOverlays(),
                PARAM_SIM_OPERATOR to telephonyInfoUtil.getSimOperatorName(),
            ),
        )
        // Stored as "true" or "false" under the same keys as the event parameters, so
        // is_system_app names both the parameter and the property.
        userPropertiesLogger.setUserProperty(PARAM_SYSTEM_APP, isSystemApp.toString())
        userPropertiesLogger.setUserProperty(PARAM_PLAY_SERVICES, isPlayServicesAvailable.toString())
    }

    /**
     * These keys are shared by the event and, for the two flags, by the user properties, so
     * renaming one changes both.
     */
    private companion object {
        const val EVENT_DEVICE_ACTIVE = "device_active"
        const val PARAM_APP_VERSION = "app_version"
        const val PARAM_OS_VERSION = "os_version"
        const val PARAM_SYSTEM_APP = "is_system_app"
        const val PARAM_PLAY_SERVICES = "play_services_available"
        const val PARAM_NOTIFICATIONS_PERMISSION = "notifications_permission"
        const val PARAM_OVERLAY_PERMISSION = "overlay_permission"
        const val PARAM_SIM_OPERATOR = "sim_operator"
    }
}
