/*
 * Looks the package up by name and returns the enabled flag of its ApplicationInfo.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.PackageManager

/** Whether Google Play services is installed and enabled on the device. */
class PlayServicesUtil(private val context: Context) {

    fun isPlayServicesAvailable(): Boolean =
        try {
            context.packageManager.getApplicationInfo(PLAY_SERVICES_PACKAGE, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed throws NameNotFoundException, which is read here as
            // unavailable.
            false
        }

    private companion object {
        const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"
    }
}
