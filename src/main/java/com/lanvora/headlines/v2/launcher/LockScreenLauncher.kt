/*
 * Brings MainActivity up as the lock screen by trying three ways in order and stopping at the
 * first that applies. The partner route is tried only when a direct start is not allowed, since
 * its check also sends the request; the notification goes up only when no partner was found.
 */
package com.lanvora.headlines.v2.launcher

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager

/**
 * Brings MainActivity's lock screen to the front: started at once where the app may start
 * activities from the background, else through the partner launcher where one serves the app, else
 * through the full-screen notification.
 */
class LockScreenLauncher(
    private val fullScreenNotificationManager: FullScreenNotificationManager,
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val appInfoUtil: AppInfoUtil,
    private val adaptAssistedLauncher: AdaptAssistedLauncher,
    private val remoteConfig: HeadlinesRemoteConfig
) {
    fun launch() {
        // not from the launcher, so MainActivity shows the lock screen
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        when {
            canStartFromBackground() -> context.startActivity(intent)
            adaptAssistedLauncher.launch() -> Unit
            else -> fullScreenNotificationManager.show()
        }
    }

    /**
     * Below Android Q the platform doesn't restrict background starts; from Q on, either
     * permission is enough.
     */
    private fun canStartFromBackground(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            permissionUtil.canStartActivitiesFromBackground() ||
            permissionUtil.canDrawOverlays()
}
