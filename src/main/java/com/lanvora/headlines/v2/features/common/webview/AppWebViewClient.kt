/*
 * Turns WebView page events into the screen's callbacks. onPageStarted and onPageFinished switch
 * loading on and off and check again whether the current URL is on a host other than the one
 * webViewData.url started on. onReceivedError turns main-frame failures into an ErrorType, and
 * shouldOverrideUrlLoading keeps http and https in the view and hands other schemes to the system.
 * originalHost is fixed when the client is built, so every host check compares against the first
 * URL.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.error.ErrorType
import timber.log.Timber

/**
 * Reports loading, errors and whether the page left the host it started on. Web links load in the
 * view; any other scheme (mailto:, tel:, market:, ...) goes to the app that handles it and the web
 * view is closed.
 */
class AppWebViewClient(
    private val context: Context,
    private val webViewData: WebViewData,
    private val callbacks: WebViewCallbacks,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onError: (ErrorType) -> Unit,
    private val updateNavigationState: (Boolean) -> Unit,
    private val isConnectionAvailableOrNotifyLoss: (() -> Boolean)?,
) : WebViewClient() {
    /**
     * Null when webViewData.url has no host; then every URL that has a host counts as outside.
     */
    private val originalHost = Uri.parse(webViewData.url).host

    private fun isOutsideOriginalHost(url: String?) = url != null && Uri.parse(url).host != originalHost

    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        // A null checker skips this check. When it reports no connection, the error is raised but
        // the page is still marked as loading.
        if (isConnectionAvailableOrNotifyLoss?.invoke() == false) {
            onError(ErrorType.NO_INTERNET_CONNECTION)
        }
        onLoadingChanged(true)
        // before the page's scripts run, so a page on another host finds the chat's bridge closed
        updateNavigationState(isOutsideOriginalHost(url))
    }

    override fun onPageFinished(view: WebView, url: String?) {
        onLoadingChanged(false)
        updateNavigationState(isOutsideOriginalHost(url))
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of images, scripts and frames leave the page itself usable.
        if (!request.isForMainFrame) return
        Timber.d("Web view error ${error.errorCode} ${error.description} at ${request.url}")
        onLoadingChanged(false)
        onError(
            when (error.errorCode) {
                // Lookup, connect and timeout failures mean the network could not be reached, so
                // they map to the no-connection error; every other code maps to the generic one.
                ERROR_HOST_LOOKUP, ERROR_CONNECT, ERROR_TIMEOUT -> ErrorType.NO_INTERNET_CONNECTION
                else -> ErrorType.GENERIC_ERROR
            }
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Returning false lets the web view load web links itself.
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            // NEW_TASK lets the start work from a context that is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // Runs only after the start succeeded; when no app handles the URI, the web view stays
            // open.
            callbacks.onClose()
        } catch (e: ActivityNotFoundException) {
            Timber.d("No app handles $uri")
        }
        // True in both branches, so the web view never tries to load a non-web scheme itself.
        return true
    }
}
