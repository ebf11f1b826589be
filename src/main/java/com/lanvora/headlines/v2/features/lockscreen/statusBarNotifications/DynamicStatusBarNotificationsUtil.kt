/*
 * Defines what the lock screen status area reads: a flow of whether notification access is
 * granted, and a step that prepares notification icons before they are drawn.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.Flow

/** The lock screen's status area: whether it may show other apps' notifications, and their icons as it draws them. */
interface DynamicStatusBarNotificationsUtil {
    /** Whether the user has given this app notification access: the current answer first, then each change. */
    fun notificationPermissionFlow(): Flow<Boolean>

    fun mapIcons(icons: List<Drawable>): List<Drawable>
}
