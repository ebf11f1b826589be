package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.Flow

/**
 * Takes the notifications other apps have posted, as StatusBarNotificationService sees them, and
 * hands their icons on to the lock screen.
 */
interface StatusBarNotificationsListener {
    /** The notifications now active; an empty list when the service is disconnected. */
    fun onNotificationsChanged(notifications: List<StatusBarNotification>)

    /** The icons of the active notifications: the current list first, then each change. */
    fun notifications(): Flow<List<Drawable>>
}
