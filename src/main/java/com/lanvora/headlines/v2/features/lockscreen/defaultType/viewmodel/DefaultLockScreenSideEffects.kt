package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Open [url] in the browser. */
data class OpenLinkOnBrowser(val url: String) : LockScreenSideEffects

/** Open a WebView over the lock screen, inside the lock screen's own activity. */
data class OpenLinkOnLockScreen(val webViewData: WebViewData) : LockScreenSideEffects

/** Open a WebView over the lock screen, in an activity of its own. */
data class OpenLinkOnLockScreenWithActivity(val webViewData: WebViewData) : LockScreenSideEffects

/**
 * Unlock the device: once the keyguard is gone (at once when [requestDismiss] is false, or when it
 * is not locked), [onUnlocked] runs and the lock screen leaves; when the user cancels, nothing runs.
 */
data class UnlockDevice(val requestDismiss: Boolean, val onUnlocked: () -> Unit) : LockScreenSideEffects

/** Leave the lock screen for the topics to customize. */
object NavigateToCustomizeContent : LockScreenSideEffects

/** Open the system settings where the app gets notification access. */
object OpenNotificationAccessSettings : LockScreenSideEffects

/** Leave the lock screen for Play's in-app update. */
object NavigateToInAppUpdate : LockScreenSideEffects

/** Start Play's in-app review: [launch] over the lock screen's activity. */
data class LaunchInAppReview(val launch: (Activity) -> Unit) : LockScreenSideEffects
