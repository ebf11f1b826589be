/*
 * Answers questions about the device and its display: build identity, the ANDROID_ID, setup and
 * keyguard state, screen size and status bar height. Each member reads the platform again on every
 * call and keeps no state beyond the Context and KeyguardManager it was built with.
 */
package com.lanvora.headlines.v2.core.utils

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceInfoUtil(
    private val context: Context,
    private val keyguardManager: KeyguardManager
) {

    val manufacturer: String get() = Build.MANUFACTURER

    val model: String get() = Build.MODEL

    val osVersion: Int get() = Build.VERSION.SDK_INT

    /**
     * The ANDROID_ID, unique per app signing key, user and device; empty when the platform has none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Reads the hidden Settings.Secure "user_setup_complete" flag; null when the platform does not
     * have it.
     */
    fun isUserSetupComplete(): Boolean? =
        try {
            // Any stored value other than 1 reads as false, so only an explicit 1 counts as setup
            // being complete.
            Settings.Secure.getInt(context.contentResolver, USER_SETUP_COMPLETE) == 1
        } catch (e: Settings.SettingNotFoundException) {
            null
        }

    /**
     * True when a PIN, pattern, password or SIM lock protects the keyguard.
     */
    fun isKeyguardSecure(): Boolean = keyguardManager.isKeyguardSecure

    /** The physical diagonal of the screen, from its size in pixels and its density. */
    fun getScreenDiagonalInInches(): Double {
        val metrics = context.resources.displayMetrics
        // Each side in inches is pixels divided by dots per inch on that axis; for example 1080 px
        // at 400 xdpi is 2.7 and 1920 px at 400 ydpi is 4.8, giving a diagonal of about 5.51.
        return Math.hypot(metrics.widthPixels / metrics.xdpi.toDouble(), metrics.heightPixels / metrics.ydpi.toDouble())
    }

    /**
     * The height of the system status bar in pixels, from the platform's status_bar_height
     * dimension; 0 when the platform has none.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(): Int =
        context.resources.getIdentifier(STATUS_BAR_HEIGHT, "dimen", "android")
            .takeIf { it != 0 }
            ?.let { context.resources.getDimensionPixelSize(it) } ?: 0

    private companion object {
        const val USER_SETUP_COMPLETE = "user_setup_complete"
        const val STATUS_BAR_HEIGHT = "status_bar_height"
    }
}
