/*
 * Runs an action only once the device can be used unlocked, asking the keyguard to dismiss first
 * when needed. unlock either runs the action at once or stores it in pendingAction for the dismiss
 * callback. The callback runs and clears it on success, or just clears it on cancel. release
 * clears it so that a callback arriving later runs nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/**
 * Asks the keyguard to go away before running what needs an unlocked device. With no keyguard
 * locked, the action runs at once; when the user cancels the unlock, it does not run.
 */
class DeviceUnlocker(
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val adMobInspector: AdMobInspector,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val activityManager: ActivityManager
) {
    /** The action waiting for the unlock; dropped by [release]. */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Runs onUnlocked at once, on the calling thread, when the keyguard is not locked or when
     * requestDismiss is false. Otherwise it runs later, and only from a successful dismiss.
     */
    fun unlock(activity: Activity, requestDismiss: Boolean, onUnlocked: () -> Unit) {
        if (!keyguardManager.isKeyguardLocked || !requestDismiss) {
            onUnlocked()
            return
        }
        // Only one action is held, so a second unlock before a callback arrives replaces the
        // stored one.
        pendingAction = onUnlocked
        keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
            override fun onDismissSucceeded() {
                pendingAction?.invoke()
                // Cleared after running, so a repeated success callback does not run the action
                // again.
                pendingAction = null
            }

            override fun onDismissCancelled() {
                pendingAction = null
            }
        })
    }

    fun release() {
        pendingAction = null
    }
}
