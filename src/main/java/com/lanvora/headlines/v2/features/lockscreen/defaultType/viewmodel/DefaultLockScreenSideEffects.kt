package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Open [url] in the browser. */
data class OpenLinkOnBrowser(val url: String) : LockScreenSideEffects

/** Open a WebView over the lock screen, inside the lock screen's own activity. */
data class OpenLinkOnLockScreen(val webViewData: WebViewData) : LockScreenSideEffects

/** Open a WebView over the lock screen, in an activity of its own. */
data class OpenLinkOnLockScreenWithActivity(val webViewData: WebViewData) : LockScreenSideEffects
