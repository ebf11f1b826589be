/*
 * Posts a silent, high-importance notification whose full-screen intent opens MainActivity, the
 * last route LockScreenLauncher tries. The manager creates the channel, then posts the builder's
 * notification under one fixed id, so a new one replaces an old one, and removes it through
 * cancelIfShown.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

/** The channel of the notification that brings the lock screen up over the keyguard. */
class FullScreenNotificationChannelManager(
    private val notificationManager: NotificationManager,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    fun createChannel() {
        // Channels exist only from Android O; before it the notification's own priority applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel with the same id stays as it was, so show can call this every
            // time.
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                    setSound(null, null)
                    setShowBadge(false)
                    // Hides the notification on the secure lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                },
            )
        }
    }

    companion object {
        const val CHANNEL_ID = "lockscreen_full_screen"
        const val CHANNEL_NAME = "Lockscreen"
    }
}

/** A notification whose full-screen intent opens the lock screen activity. */
class FullScreenNotificationBuilder(
    private val context: Context,
    private val keyguardManager: KeyguardManager
) {
    fun build(): Notification {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        // The request code and intent identify this PendingIntent, so each build gets the same one
        // back, updated; a mutability flag is required from Android 12.
        val fullScreenIntent = PendingIntent.getActivity(
            context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(context, FullScreenNotificationChannelManager.CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(fullScreenIntent, keyguardManager.isKeyguardLocked)
            .setAutoCancel(true)
            .build()
    }

    private companion object {
        const val REQUEST_CODE = 7658
    }
}

/**
 * Brings the lock screen up through a full-screen notification where the app may not start an
 * activity from the background; the notification goes once the activity shows.
 */
class FullScreenNotificationManager(
    private val channelManager: FullScreenNotificationChannelManager,
    private val notificationBuilder: FullScreenNotificationBuilder,
    private val notificationManager: NotificationManager
) {
    fun show() {
        channelManager.createChannel()
        // On Android O and later the channel must exist before posting, or the notification isn't
        // shown.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Called as the lock screen activity comes to the front: the notification has done its work,
     * whichever instance posted it.
     */
    fun cancelIfShown() {
        // Checks this app's active notifications first, so a call with nothing posted does
        // nothing.
        if (notificationManager.activeNotifications.any { it.id == NOTIFICATION_ID }) {
            notificationManager.cancel(NOTIFICATION_ID)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 7655
    }
}
