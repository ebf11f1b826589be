/*
 * A sticky foreground service driven by intent actions. START_FOREGROUND posts a silent, hidden,
 * minimum-priority notification and promotes the service to the foreground. STOP_FOREGROUND
 * removes that notification and stops the service. Any other action, or a null intent, takes
 * neither branch but still returns START_STICKY. The notification differs by version: Android 12+
 * shows a title and opens MainActivity with a tracking extra, while earlier versions show a custom
 * layout with no tap action.
 */
package com.lanvora.headlines.v2.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class LockScreenService : Hilt_LockScreenService() {

    @ApplicationContext
    @Inject lateinit var context: Context

    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var stringResolver: StringResolver

    @Inject lateinit var androidVersionUtil: AndroidVersionUtil

    /**
     * intent?.action is null when the intent or its action is null. The nullable String.equals
     * then returns false, so that case falls through to START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action.equals(STOP_FOREGROUND)) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else if (intent?.action.equals(START_FOREGROUND)) {
            // Before Oreo there are no notification channels, so an empty id is passed and
            // NotificationCompat ignores it.
            val channelID: String
            if (androidVersionUtil.isOreoOrLater()) {
                channelID = CHANNEL_ID
                // Minimum importance, no badge and no sound keep the channel as unobtrusive as the
                // platform allows.
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN)
                channel.setShowBadge(false)
                channel.setSound(null, null)
                notificationManager.createNotificationChannel(channel)
            } else {
                channelID = ""
            }

            // VISIBILITY_SECRET hides the notification on the lock screen. Ongoing with
            // auto-cancel off keeps the user from dismissing it by swiping or tapping.
            val builder = NotificationCompat.Builder(this, channelID).apply {
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setPriority(NotificationCompat.PRIORITY_MIN)
                setVisibility(NotificationCompat.VISIBILITY_SECRET)
                clearActions()
                setSound(null)
                setOngoing(true)
                setAutoCancel(false)
                setShowWhen(false)
            }

            val notification = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    // Android 12 and later: tapping the notification opens MainActivity
                    val launchIntent = Intent(
                        this,
                        MainActivity::class.java
                    )
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    // The NotificationTrackerModel of app name and notification title travels
                    // under MainActivity.PUSH_NOTIFICATION_PRESSED_KEY. It must be a type that
                    // Intent.putExtra accepts.
                    launchIntent.apply {
                        putExtra(
                            MainActivity.PUSH_NOTIFICATION_PRESSED_KEY,
                            NotificationTrackerModel(
                                stringResolver.getString(R.string.app_name),
                                stringResolver.getString(R.string.notification_title)
                            )
                        )
                    }
                    // Request code 7655 differs from the messaging service's 7657, so the two
                    // pending intents do not overwrite each other. FLAG_UPDATE_CURRENT refreshes
                    // the extra on an existing one.
                    val pendingIntent = PendingIntent.getActivity(
                        context, NOTIFICATION_REQUEST_CODE, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    builder.apply {
                        setContentIntent(pendingIntent)
                        setContentTitle(stringResolver.getString(R.string.notification_title))
                        setSmallIcon(R.drawable.notification_icon)
                    }

                    builder.build()
                }
                else -> {
                    // Custom layout without a content intent - nothing happens if notification is tapped
                    builder.setSmallIcon(R.drawable.notification_icon_transparent)
                    // No content intent is set in this branch, so tapping the notification on
                    // pre-12 devices does nothing.
                    builder.setCustomContentView(RemoteViews(packageName, R.layout.service_notification_layout))
                    builder.build()
                }
            }
            // The service is promoted to the foreground with this notification.
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
        // START_STICKY asks the system to recreate the service after it is killed. Such restarts
        // may arrive with a null intent, which matches neither action above.
        return START_STICKY
    }

    /**
     * Removes the foreground notification on destruction, but only on Oreo and later.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (androidVersionUtil.isOreoOrLater()) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }

    /**
     * Returning null means the service cannot be bound and is only used through start commands.
     */
    override fun onBind(intent: Intent?) = null

    companion object {
        const val START_FOREGROUND = "start_foreground"
        const val STOP_FOREGROUND = "stop_foreground"
        private const val LOCKSCREEN = "lockscreen"
        private const val CHANNEL_ID = "foreground_service"
        private const val CHANNEL_NAME = "Lockscreen Notification"
        /**
         * Id 7654 differs from the messaging service's 7656, so the two notifications never
         * replace each other.
         */
        const val FOREGROUND_NOTIFICATION_ID = 7654
        private const val NOTIFICATION_REQUEST_CODE = 7655
    }
}
