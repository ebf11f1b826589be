/*
 * Lets a page show full-screen content over the activity and, when fast click is on, reuse this
 * web view for links that ask for a new window. onShowCustomView and onHideCustomView pair up
 * through customView and customViewCallback, so at most one full-screen view is shown at a time.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows a page's full-screen video over the activity. With fast click, a link that opens a new
 * window loads in this web view instead of being dropped.
 */
class AppWebChromeClient(
    private val activity: Activity,
    private val isFastClickEnabled: Boolean,
) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second request while a view is already shown is refused at once by telling its
        // callback the view is hidden, and the shown view stays.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        (activity.window.decorView as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }

    override fun onHideCustomView() {
        customView?.let { (activity.window.decorView as ViewGroup).removeView(it) }
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Returning false tells WebView that no window was made, so such a link does nothing.
        if (!isFastClickEnabled) return false
        // The new window's first navigation is handed back to the opening web view.
        val transport = resultMsg.obj as? WebView.WebViewTransport ?: return false
        transport.webView = view
        // sendToTarget hands the filled-in transport back to WebView, and true reports that a
        // window was provided.
        resultMsg.sendToTarget()
        return true
    }
}
