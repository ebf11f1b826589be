package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/** The adaptive banner reported [event]. */
data class AdaptiveBannerEventAction(val event: AdaptiveBannerEvent) : LockScreenAction

/** The customize-topics button (or its tooltip) tapped. */
object CustomizeContentIconClick : LockScreenAction

/** The notifications shortcut tapped; [isNavigateToSettings] as the state had it at the time. */
data class NotificationsClick(val isNavigateToSettings: Boolean) : LockScreenAction

/** The lock screen's activity came back to the foreground. */
object OnLockScreenActivityResume : LockScreenAction

/** The unlock control used, with the gesture of [unlockType]. */
data class UnlockAction(val unlockType: UnlockType) : LockScreenAction

/** The notification access instruction dialog closed without going to the settings. */
object NotificationInstructionDialogDismiss : LockScreenAction
