/*
 * Classifies the install into one of three string values and stores it as the "integration_method"
 * user property; the checks run in a fixed order and the first match wins.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.SystemAppUtil

/**
 * Logs how the app came onto the device, as a user property: in the system image, with privileged
 * permissions granted, or installed from a store.
 */
class IntegrationMethodLogger(
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val appInfoUtil: AppInfoUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    fun logIntegrationMethod() {
        // Order matters: a system app that also holds the privileged phone state permission is
        // logged as "system_app", not "privileged", and an app with neither is "store".
        val method = when {
            systemAppUtil.isSystemApp() -> SYSTEM_APP
            permissionUtil.hasReadPrivilegedPhoneStatePermission() -> PRIVILEGED
            else -> STORE
        }
        // Each call overwrites the previous value, so the property always holds the latest
        // classification.
        firebaseUserPropertiesLogger.setUserProperty(INTEGRATION_METHOD, method)
    }

    private companion object {
        const val INTEGRATION_METHOD = "integration_method"
        const val SYSTEM_APP = "system_app"
        const val PRIVILEGED = "privileged"
        const val STORE = "store"
    }
}
