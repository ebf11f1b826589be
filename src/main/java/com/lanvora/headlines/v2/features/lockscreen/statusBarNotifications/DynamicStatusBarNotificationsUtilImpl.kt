/*
 * Watches the secure setting that lists enabled notification listeners with a content observer and
 * turns it into a flow of whether this package is listed. It also tints notification icons white
 * for drawing. Each collector of the flow registers its own observer, which is unregistered when
 * that collection ends.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.content.Context
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Notification access is read from the secure setting that lists the enabled notification
 * listeners, again each time that setting changes. Notification small icons are alpha masks, so
 * they are drawn white, as the system status bar draws them.
 */
class DynamicStatusBarNotificationsUtilImpl(
    private val context: Context,
    private val drawableResolver: DrawableResolver,
) : DynamicStatusBarNotificationsUtil {

    override fun notificationPermissionFlow(): Flow<Boolean> = callbackFlow {
        // The observer runs on the main looper, and trySend is used because onChange cannot
        // suspend.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(isNotificationAccessGranted())
            }
        }
        context.contentResolver.registerContentObserver(
            Settings.Secure.getUriFor(ENABLED_NOTIFICATION_LISTENERS), false, observer,
        )
        // The current state is sent after registration, so a change made between the two steps is
        // still delivered.
        send(isNotificationAccessGranted())
        // Keeps the flow open until the collector cancels, then unregisters this collector's
        // observer.
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }

    /**
     * The white tint is applied to what drawableResolver.copyOf returns, not to the drawable
     * passed in, and output order matches input order.
     */
    override fun mapIcons(icons: List<Drawable>): List<Drawable> =
        icons.map { drawableResolver.copyOf(it).apply { setTint(Color.WHITE) } }

    /**
     * True only when this app's own package name is among the enabled listener packages.
     */
    private fun isNotificationAccessGranted() =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    private companion object {
        const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
    }
}
