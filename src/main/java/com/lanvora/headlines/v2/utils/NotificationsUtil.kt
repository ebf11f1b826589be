/*
 * removeStaleLaunchNotifications does its work in the injected scope and returns the Job, so a
 * caller may wait for it or ignore it.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * At the app's start: the lock screen's launch notification that an earlier process left posted is
 * taken down (on Oreo and later, every one posted on its channel).
 */
class NotificationsUtil(
    private val notificationManager: NotificationManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val coroutineScope: CoroutineScope
) {
    fun removeStaleLaunchNotifications(): Job = coroutineScope.launch {
        if (androidVersionUtil.isOreoOrLater()) {
            // activeNotifications holds only this app's notifications; matching on the channel
            // catches them whatever tag or id they were posted with.
            notificationManager.activeNotifications
                .filter { it.notification.channelId == FullScreenNotificationChannelManager.CHANNEL_ID }
                .forEach { notificationManager.cancel(it.tag, it.id) }
        } else {
            // Before Oreo there are no channels, so only the known NOTIFICATION_ID with no tag is
            // cancelled.
            notificationManager.cancel(FullScreenNotificationManager.NOTIFICATION_ID)
        }
    }
}
