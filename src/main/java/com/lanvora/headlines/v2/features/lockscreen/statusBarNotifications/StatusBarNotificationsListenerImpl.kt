/*
 * Keeps the latest notification icons in a state flow. The service writes through
 * onNotificationsChanged, and the lock screen reads through notifications. The flow starts empty,
 * each call replaces the whole list, and a list equal to the current one is not emitted again.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.content.Context
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One icon per app with active notifications, in the order the service lists them; this app's own
 * notifications are left out.
 */
@Singleton
class StatusBarNotificationsListenerImpl(
    private val context: Context,
) : StatusBarNotificationsListener {
    private val icons = MutableStateFlow<List<Drawable>>(emptyList())

    override fun onNotificationsChanged(notifications: List<StatusBarNotification>) {
        // Example: notifications from A, this app, A again and B give icons for A and B.
        // distinctBy runs before mapNotNull, so if A's first notification has no small icon, A
        // gets no icon even when its later one has one.
        icons.value = notifications
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .mapNotNull { it.notification.smallIcon?.loadDrawable(context) }
    }

    override fun notifications(): Flow<List<Drawable>> = icons.asStateFlow()
}
