/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. The service is not
 * Hilt-injected, so its dependencies come lazily from an early entry point. onMessageReceived
 * creates the channel on Android 8 and later, then builds a notification from the message title
 * and body. Tapping it opens the message's deep link if one parses, or else restarts MainActivity
 * in a fresh task. Messages without a notification payload post nothing, and new tokens are only
 * logged.
 */
package com.lanvora.headlines.v2.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.StringResolver
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class HeadlinesMessagingService : FirebaseMessagingService() {

    /**
     * Lazy, so the entry point is fetched on first use, after applicationContext is available;
     * each of the two fields does its own lookup.
     */
    private val notificationManager: NotificationManager by lazy {
        EarlyEntryPoints.get(
            applicationContext,
            DependenciesProvider::class.java
        ).getNotificationManager()
    }

    private val stringResolver: StringResolver by lazy {
        EarlyEntryPoints.get(
            applicationContext,
            DependenciesProvider::class.java
        ).getStringResolver()
    }

    override fun onMessageReceived(message: RemoteMessage) {

        // The deep link comes from the data payload under DEEP_LINK_URL and is null when that key
        // is absent.
        val deepLink = message.data[DEEP_LINK_URL]

        val notification = message.notification
        // A data-only message (notification == null) is ignored entirely, even if it carries a
        // deep link.
        if (notification != null) {
            // A channel must exist before posting on API 26+. Creating it again with the same id
            // on every message is allowed by NotificationManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    stringResolver.getString(R.string.firebase_notification_channel),
                    stringResolver.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // This channel id comes from the same string resource as the channel created above, so
            // the two match.
            val builder = NotificationCompat.Builder(
                this,
                stringResolver.getString(R.string.firebase_notification_channel)
            )

            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            builder.setAutoCancel(true)
            builder.setContentTitle(notification.title)
            builder.setContentText(notification.body)

            // Any exception from building the view intent is logged and turned into null, which
            // triggers the MainActivity fallback below.
            val intentForDeepLink: Intent? = deepLink?.let {
                runCatching {
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }
                }.onFailure {
                    Timber.d(it, "Error occurred in parsing URL - $deepLink")
                }.getOrNull()
            }
            // Used when there is no deep link or parsing failed. NEW_TASK with CLEAR_TASK starts
            // MainActivity with the existing task cleared.
            val intent = intentForDeepLink ?: Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // FLAG_IMMUTABLE satisfies the Android 12+ requirement to declare mutability.
            // FLAG_UPDATE_CURRENT refreshes a matching pending intent that already exists under
            // the same request code.
            val contentIntent = PendingIntent.getActivity(
                this,
                NOTIFICATION_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(contentIntent)
            builder.setSmallIcon(R.drawable.notification_icon)
            // The fixed NOTIFICATION_ID makes each new message replace the previously shown one
            // instead of stacking.
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * The token is only written to the log; nothing here sends it elsewhere.
     */
    override fun onNewToken(token: String) {
        Timber.i("Cloud Messaging Token $token")
    }

    /**
     * Installed in the singleton component and read through EarlyEntryPoints.get by the two lazy
     * fields above.
     */
    @InstallIn(SingletonComponent::class)
    @EarlyEntryPoint
    interface DependenciesProvider {
        fun getStringResolver(): StringResolver
        fun getNotificationManager(): NotificationManager
    }

    companion object {
        const val NOTIFICATION_ID = 7656
        const val NOTIFICATION_REQUEST_CODE = 7657
        const val DEEP_LINK_URL = "deep_link_url"
    }
}
