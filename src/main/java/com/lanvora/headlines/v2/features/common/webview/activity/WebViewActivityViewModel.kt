/*
 * Records analytics for the page that WebViewActivity shows, through WebViewEventTracker.
 */
package com.lanvora.headlines.v2.features.common.webview.activity

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Tracks the page the activity shows: once when it opens, and each back action. */
@HiltViewModel
class WebViewActivityViewModel @Inject constructor(
    private val webViewEventTracker: WebViewEventTracker,
    private val lockScreenStateUtil: LockScreenStateUtil
) : ViewModel() {
    /**
     * The flag lives in the view model, which outlives activity recreation. An onOpen call after a
     * rotation therefore sends nothing, and each view model counts the page's open once.
     */
    private var isOpenTracked = false

    fun onOpen(webViewData: WebViewData) {
        if (isOpenTracked) return
        isOpenTracked = true
        webViewEventTracker.trackWebViewOpen(webViewData)
    }

    /**
     * Every back action is tracked; repeated calls are not filtered.
     */
    fun onBack(webViewData: WebViewData, actionType: WebViewActionType) =
        webViewEventTracker.trackWebViewBack(webViewData, actionType)
}
