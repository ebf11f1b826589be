/*
 * An Android notification listener service that forwards the full list of active notifications to
 * the injected listener. It does this on connect and on every post or removal, and sends an empty
 * list on disconnect. Hilt injects the listener when the service is created, before these
 * callbacks run.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The notification listener the system binds once the user gives this app notification access. It
 * passes the active notifications to [listener] whenever they change.
 */
@AndroidEntryPoint
class StatusBarNotificationService : Hilt_StatusBarNotificationService() {

    @Inject
    lateinit var listener: StatusBarNotificationsListener

    override fun onListenerConnected() = publishActiveNotifications()

    /**
     * The posted or removed notification is ignored and the whole active list is read again, so
     * the listener always receives a full snapshot.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) = publishActiveNotifications()

    override fun onNotificationRemoved(sbn: StatusBarNotification?) = publishActiveNotifications()

    override fun onListenerDisconnected() = listener.onNotificationsChanged(emptyList())

    /**
     * A null active notifications array is passed on as an empty list.
     */
    private fun publishActiveNotifications() =
        listener.onNotificationsChanged(activeNotifications?.toList().orEmpty())
}
