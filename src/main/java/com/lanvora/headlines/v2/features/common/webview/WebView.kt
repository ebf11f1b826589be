/*
 * Hosts a web page inside Compose, adding a controls bar, a loading spinner, an error screen with
 * retry, and back handling around a platform WebView. A few remembered states are shared: the
 * loading flag, the error type, the off-host flag and the view reference. AppWebViewClient's
 * callbacks write them, and the composition reads them to decide what sits on top of the page. A
 * LaunchedEffect turns the error and host state into the full-screen flag. That flag picks the bar
 * colours, the padding, and whether the controls are placed before the Column or after it. Back
 * presses from the controls and from the device both go through handleBackPress, which steps back
 * in page history before asking to exit.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ComposableLifecycle
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavigationBarColors
import com.lanvora.headlines.v2.features.common.utils.webviewModifier
import timber.log.Timber

/**
 * Page scripts call the AI chat bridge through this global name.
 */
const val JAVASCRIPT_INTERFACE_NAME = "HeadlinesAIChat"

@Composable
fun ShowErrorView(
    type: ErrorType,
    style: WebViewStyle,
    onRetry: () -> Unit
) {
    // The retry button swaps the style's colours: the progress colour fills the button and the
    // background colour is used for its text.
    ErrorStateView(
        errorType = type,
        onRetry = onRetry,
        backgroundColor = style.backgroundColor,
        titleColor = style.errorTitleColor,
        messageColor = style.errorMessageColor,
        iconColor = style.errorIconColor,
        retryButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = style.progressIndicatorColor,
            contentColor = style.backgroundColor
        )
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(
    modifier: Modifier = Modifier,
    webViewData: WebViewData,
    isEdgeToEdgeSupported: Boolean = false,
    onBack: (type: WebViewActionType, isRequiredToExit: Boolean) -> Unit,
    webViewCallbacks: WebViewCallbacks = WebViewCallbacks(),
    isConnectionAvailableOrNotifyLoss: (() -> Boolean)? = null
) {
    // Starts true so the spinner covers the blank view until AppWebViewClient reports through
    // onLoadingChanged that loading has stopped.
    val showProgressIndicator = remember { mutableStateOf(true) }
    // The cast fails with ClassCastException if this is composed under a context that is not an
    // Activity.
    val activity = LocalContext.current as Activity
    // Stays null until AndroidView's update block stores the created view, so every reader goes
    // through ?. and a null view counts as having no history.
    val webview: MutableState<WebView?> = remember { mutableStateOf(null) }
    val errorType = remember { mutableStateOf(ErrorType.NOTHING) }
    // AppWebViewClient sets this through updateNavigationState, and it gates both the JS bridge
    // and the AI chat full-screen mode.
    val hasNavigatedOutsideOriginalHost = remember { mutableStateOf(false) }
    // Seeded from webViewData only for the first frame; the LaunchedEffect below recomputes it.
    val isFullScreenWebViewAllowed = remember {
        mutableStateOf(webViewData.isFullScreenWebView)
    }

    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    val webViewStyle = if (webViewData.isAIChatWebView) {
        aiChatWebViewStyle()
    } else {
        getWebViewStyle(webViewData.webViewColorScheme)
    }
    // Full-screen mode paints both system bars black; otherwise they match the page style's
    // background.
    val statusAndNavigationBarColor = if (isFullScreenWebViewAllowed.value) {
        Color.Black
    } else {
        webViewStyle.backgroundColor
    }

    // Example for an AI chat page: on its own host with no error this gives true; after moving to
    // another host, or on an offline or error state, it gives false and the chat controls appear.
    // A non-chat page simply keeps its isFullScreenWebView value.
    LaunchedEffect(errorType.value, hasNavigatedOutsideOriginalHost.value) {
        isFullScreenWebViewAllowed.value =
            (webViewData.isAIChatWebView && !hasNavigatedOutsideOriginalHost.value && !errorType.value.isOfflineOrErrorState) ||
                (webViewData.isFullScreenWebView && !webViewData.isAIChatWebView)
    }

    // Runs after every successful recomposition, so the bar colours follow the current full-screen
    // value.
    SideEffect {
        setStatusAndNavigationBarColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            isEdgeToEdgeSupported = isEdgeToEdgeSupported,
            statusBarColor = statusAndNavigationBarColor,
            navigationBarColor = statusAndNavigationBarColor
        )
    }

    // Held as a lambda so the same controls can be placed either inside the Column or after it,
    // depending on the mode.
    val webViewControls: @Composable () -> Unit = {
        when {
            // AI chat that has lost full-screen mode gets its own slim controls.
            webViewData.isAIChatWebView && !isFullScreenWebViewAllowed.value -> {
                AIChatWebViewControls(
                    style = webViewStyle,
                    modifier = Modifier.zIndex(1000F),
                    onBackClick = {
                        handleBackPress(
                            webView = webview,
                            onBack = onBack,
                            errorType = errorType,
                            actionType = WebViewActionType.BACK_BUTTON_CLICK
                        )
                    }
                )
            }

            // AI chat in full-screen mode shows no controls at all.
            webViewData.isAIChatWebView -> Unit

            else -> {
                // Every non-chat page gets the standard controls, and they are placed after the
                // Column when in full-screen mode.
                WebViewControls(
                    modifier = Modifier.zIndex(1000F),
                    webViewData = webViewData,
                    style = webViewStyle,
                    onBack = {
                        handleBackPress(
                            webView = webview,
                            onBack = onBack,
                            errorType = errorType,
                            actionType = WebViewActionType.BACK_BUTTON_CLICK
                        )
                    }
                )
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .webviewModifier()
            .then(
                when {
                    // Full-screen mode takes no system bar padding and fills the gaps with black.
                    isFullScreenWebViewAllowed.value -> Modifier.background(color = Color.Black)
                    isEdgeToEdgeSupported -> Modifier.statusBarsPadding().navigationBarsPadding()
                    else -> Modifier
                }
            )
    ) {
        // Keyed on the mode so the controls' composition is dropped and rebuilt when the mode
        // flips, rather than reused in its other position.
        key(isFullScreenWebViewAllowed.value) {
            if (!isFullScreenWebViewAllowed.value) {
                webViewControls()
            }
        }
        // Remembered so the lifecycle observer keeps one callback, which reads webview.value at
        // the moment each event arrives.
        val lifecycleCallback: (LifecycleOwner, Lifecycle.Event) -> Unit = remember {
            { _, event ->
                when (event) {
                    // Forwards resume and pause so the page's scripts and media follow the
                    // screen's lifecycle.
                    Lifecycle.Event.ON_RESUME -> webview.value?.onResume()
                    Lifecycle.Event.ON_PAUSE -> webview.value?.onPause()
                    else -> Unit
                }
            }
        }
        ComposableLifecycle(onEvent = lifecycleCallback)
        Box(
            modifier = Modifier
                .background(color = webViewStyle.backgroundColor)
                .safeDrawingPadding()
                .fillMaxWidth()
                .weight(1.0f, true)
                .then(
                    if (isFullScreenWebViewAllowed.value) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier
                    }
                )
        ) {
            // The factory runs once per AndroidView, so webViewData is read only when the view is
            // created, and later changes to it do not reconfigure the view.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    val webViewInstance = WebView(context)
                    webViewInstance.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    if (webViewData.isAIChatWebView) {
                        // Transparent so the Box's style background shows behind the chat page.
                        webViewInstance.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                        // Messages from the page are dropped when no onAIChatMessage callback is
                        // set, and so are calls from a page on another host than the chat's.
                        val androidCallbacks: (String) -> Unit = { message ->
                            if (!hasNavigatedOutsideOriginalHost.value) webViewCallbacks.onAIChatMessage?.invoke(message)
                        }
                        // Bridge methods run off the main thread, so the history step is posted to
                        // the UI thread and the host check is made there.
                        val androidNavigation: () -> Unit = {
                            activity.runOnUiThread { if (!hasNavigatedOutsideOriginalHost.value) webViewInstance.goBack() }
                        }
                        val jsInterface = AIChatWebInterface(
                            onMessage = androidCallbacks,
                            onGoBack = androidNavigation
                        )
                        // Page scripts reach jsInterface under this name. It is only added for AI
                        // chat pages, and answers only while the page is on the chat's host.
                        webViewInstance.addJavascriptInterface(jsInterface, JAVASCRIPT_INTERFACE_NAME)
                    } else {
                        // Non-chat pages get an opaque white base behind their content.
                        webViewInstance.setBackgroundColor(android.graphics.Color.WHITE)
                    }

                    webViewInstance.webChromeClient =
                        AppWebChromeClient(
                            activity = activity,
                            isFastClickEnabled = webViewData.isFastClickEnabled
                        )
                    webViewInstance.webViewClient = AppWebViewClient(
                        context = webViewInstance.context,
                        webViewData = webViewData,
                        callbacks = webViewCallbacks,
                        onLoadingChanged = {
                            showProgressIndicator.value = it
                        },
                        onError = { errorType.value = it },
                        updateNavigationState = { isOutsideOriginalHost ->
                            hasNavigatedOutsideOriginalHost.value = isOutsideOriginalHost
                        },
                        isConnectionAvailableOrNotifyLoss = isConnectionAvailableOrNotifyLoss
                    )

                    webViewInstance.settings.apply {
                        // A non-null suffix is appended after the default user agent with one
                        // space between them; null leaves the default untouched.
                        val userAgentSuffix = webViewData.userAgentSuffix

                        javaScriptEnabled = true
                        domStorageEnabled = true
                        // Lets media start without a tap, and the next setting lets scripts open
                        // windows without a user gesture.
                        mediaPlaybackRequiresUserGesture = false
                        javaScriptCanOpenWindowsAutomatically = true

                        if (userAgentSuffix != null) {
                            this.userAgentString =
                                "$userAgentString $userAgentSuffix"
                            Timber.d("Setting user agent to: ${this.userAgentString}")
                        }
                    }

                    if (webViewData.isAdsEnabled) {
                        // Only ad-enabled pages are registered with the Mobile Ads SDK, and
                        // third-party cookies are accepted for this one view only.
                        MobileAds.registerWebView(webViewInstance)
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.setAcceptThirdPartyCookies(webViewInstance, true)
                    }

                    webViewInstance.loadUrl(webViewData.url)
                    webViewInstance
                },
                onRelease = { webViewToRelease ->
                    try {
                        // Loading is stopped before destroy; any throwable is logged and swallowed
                        // so that releasing the composition carries on.
                        webViewToRelease.stopLoading()
                        webViewToRelease.destroy()
                    } catch (e: Throwable) {
                        Timber.e(e, "Failed to properly destroy WebView")
                    }
                },
                update = { view ->
                    webview.value = view
                }
            )

            // Drawn after AndroidView inside the Box, so the spinner covers the page while
            // loading.
            if (showProgressIndicator.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(webViewStyle.backgroundColor)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = webViewStyle.progressIndicatorColor
                    )
                }
            }
            // Drawn last, the error view covers both the page and the spinner; any other error
            // type shows nothing here.
            when (errorType.value) {
                ErrorType.GENERIC_ERROR,
                ErrorType.NO_INTERNET_CONNECTION -> {
                    // Retry shows the spinner, reloads the current URL and clears the error. If
                    // the view is still null, the reload is skipped but the error is cleared
                    // anyway.
                    val handleRetry = {
                        showProgressIndicator.value = true
                        Timber.d("Retrying ${webview.value?.url}")
                        webview.value?.reload()
                        errorType.value = ErrorType.NOTHING
                    }

                    ShowErrorView(
                        type = errorType.value,
                        style = webViewStyle,
                        onRetry = handleRetry
                    )
                }

                else -> Unit
            }
        }
    }
    // In full-screen mode the controls are emitted after the Column as a sibling, and
    // zIndex(1000F) keeps them drawn over the page.
    key(isFullScreenWebViewAllowed.value) {
        if (isFullScreenWebViewAllowed.value) {
            webViewControls()
        }
    }
    // Catches the device back gesture while this screen is composed and reports it as
    // DEVICE_ACTION_BACK.
    BackHandler {
        handleBackPress(
            webView = webview,
            onBack = onBack,
            errorType = errorType,
            actionType = WebViewActionType.DEVICE_ACTION_BACK
        )
    }
}

/**
 * When the view has history, it goes back one page, reports isRequiredToExit=false and clears any
 * error, since the shown page changes. With no history or a null view it reports
 * isRequiredToExit=true, and the caller is left to close the screen.
 */
private fun handleBackPress(
    webView: MutableState<WebView?>,
    onBack: (type: WebViewActionType, isRequiredToExit: Boolean) -> Unit,
    errorType: MutableState<ErrorType>,
    actionType: WebViewActionType
) {
    webView.value?.let {
        if (it.canGoBack()) {
            webView.value?.goBack()
            onBack(actionType, false)
            errorType.value = ErrorType.NOTHING
        } else {
            onBack(actionType, true)
        }
    } ?: onBack(actionType, true)
}
