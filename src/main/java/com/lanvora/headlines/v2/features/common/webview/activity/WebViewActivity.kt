/*
 * Opens one page named by an intent extra and hosts the WebView composable for it. onCreate reads
 * the WebViewData, tells the view model that the page opened, and sets the content. Back actions
 * go to the view model for tracking and finish the activity when the composable asks for it, and a
 * hand-off to another app finishes it too.
 */
package com.lanvora.headlines.v2.features.common.webview.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows one page (an article or a link from the lock screen) in the app's web view; leaving the
 * page's first entry finishes the activity. Over a secure keyguard the page is shown on the lock
 * screen itself.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    internal lateinit var deviceInfoUtil: DeviceInfoUtil

    private val viewModel: WebViewActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webViewData = IntentCompat.getParcelableExtra(intent, WEB_VIEW_DATA_KEY, WebViewData::class.java)
        // Without the extra there is nothing to show, so the activity closes before any tracking
        // or content is set up.
        if (webViewData == null) {
            finish()
            return
        }
        // setShowWhenLocked exists only from API 27, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && deviceInfoUtil.isKeyguardSecure()) {
            setShowWhenLocked(true)
        }
        // The view model tracks the open only once, so recreating the activity does not count a
        // second open.
        viewModel.onOpen(webViewData)
        setContent {
            WebView(
                webViewData = webViewData,
                onBack = { type, isRequiredToExit ->
                    viewModel.onBack(webViewData, type)
                    if (isRequiredToExit) finish()
                },
                webViewCallbacks = WebViewCallbacks(onClose = ::finish),
            )
        }
    }

    companion object {
        /** The intent extra with the page's WebViewData. */
        const val WEB_VIEW_DATA_KEY = "web_view_data"
    }
}
