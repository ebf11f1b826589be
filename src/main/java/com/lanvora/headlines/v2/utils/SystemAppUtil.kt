/*
 * Tests the FLAG_SYSTEM bit of the app's own ApplicationInfo, which stays set when a preinstalled
 * app is updated.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.lanvora.headlines.v2.core.utils.AppInfoUtil

/**
 * Whether the app came with the device's system image.
 */
class SystemAppUtil(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil
) {
    fun isSystemApp(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
}
