/*
 * Reports this app's permission and system-setting status through Context permission checks,
 * PowerManager, Settings, NotificationManagerCompat and the app's own PackageInfo. The phone-state
 * list depends on the API level, and hasAllPermissions checks every entry in that list. The other
 * methods each check one permission or one setting. @SuppressLint("NewApi") turns off lint's
 * API-level warnings for the whole class.
 */
package com.lanvora.headlines.v2.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import timber.log.Timber

@SuppressLint("NewApi")
class PermissionUtilImpl(
    private val context: Context,
    private val androidVersionUtil: AndroidVersionUtil
) : PermissionUtil {

    override fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    override fun getPhoneStatePermissions(): List<String> {
        // READ_PHONE_NUMBERS joins the list from API 30 (R) on; older devices check
        // READ_PHONE_STATE only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            listOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
        } else {
            listOf(Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun hasAllPermissions(): Boolean {
        val permissionList: List<String> = getPhoneStatePermissions()

        // This starts at true, so an empty list would pass. After one check fails, && skips the
        // remaining checks. For example, on API 30 with READ_PHONE_STATE granted and
        // READ_PHONE_NUMBERS denied, the result is false.
        var hasPermission = true

        for (permission in permissionList) {
            hasPermission = hasPermission && isPermissionGranted(context, permission)
        }

        return hasPermission
    }

    override fun canStartActivitiesFromBackground(): Boolean {
        return isPermissionGranted(
            context,
            "android.permission.START_ACTIVITIES_FROM_BACKGROUND"
        )
    }

    override fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun hasReadPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadPrivilegedPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_PRIVILEGED_PHONE_STATE"
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadWallpaperPermission(): Boolean {
        return isPermissionGranted(context, "android.permission.READ_WALLPAPER_INTERNAL")
    }

    /**
     * This uses the app-wide notification setting from NotificationManagerCompat rather than a
     * manifest permission lookup.
     */
    override fun isNotificationPermissionGranted(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun getGrantedPermissions(): ArrayList<String> {
        val permissions = ArrayList<String>()
        try {
            val info =
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
                )

            // requestedPermissions and requestedPermissionsFlags are parallel arrays. The GRANTED
            // bit of the flag at the same index marks a granted permission. If anything throws,
            // including a null array, the catch logs it and returns the permissions collected so
            // far.
            info.requestedPermissions!!.forEachIndexed { index, permission ->
                if ((info.requestedPermissionsFlags!![index] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    permissions.add(permission)
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Error in reading permission list")
        }
        return permissions
    }
}
