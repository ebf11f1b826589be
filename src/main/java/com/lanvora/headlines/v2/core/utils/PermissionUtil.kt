/*
 * Declares the permission and special-access checks the app relies on: phone state, wallpaper,
 * notifications, overlays, battery optimization and background activity starts, plus lists of
 * permission names.
 */
package com.lanvora.headlines.v2.core.utils

interface PermissionUtil {
    fun isIgnoringBatteryOptimizations(): Boolean
    fun getPhoneStatePermissions(): List<String>
    fun hasAllPermissions(): Boolean
    fun canStartActivitiesFromBackground(): Boolean
    fun canDrawOverlays(): Boolean
    fun hasReadPhoneStatePermission(): Boolean
    fun hasReadPrivilegedPhoneStatePermission(): Boolean
    fun hasReadWallpaperPermission(): Boolean
    fun getGrantedPermissions(): ArrayList<String>
    fun isNotificationPermissionGranted(): Boolean
}
