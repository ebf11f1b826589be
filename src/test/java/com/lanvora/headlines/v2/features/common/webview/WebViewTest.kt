/*
 * Composes the app's WebView for the AI chat in a Robolectric activity, then drives its
 * WebViewClient and JavaScript bridge through the Robolectric shadow. The bridge forwards
 * postMessage to WebViewCallbacks.onAIChatMessage and goBack to the web view. It does so only
 * after a page on the chat URL's host has finished loading, and stops once a page on another host
 * starts.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The AI chat's web view, as the lock screen opens it. */
@RunWith(AndroidJUnit4::class)
class WebViewTest {

    /**
     * Depth-first search of the view tree for the first WebView, since Compose hosts it inside its
     * own view groups.
     */
    private fun View.findWebView(): android.webkit.WebView? = this as? android.webkit.WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

    @Test
    fun theChatsBridgeAnswersOnlyWhileThePageIsOnTheChatsHost() {
        val messages = ArrayList<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                WebView(
                    webViewData = WebViewData(url = "https://chat.example.com/", isAIChatWebView = true, isFullScreenWebView = true),
                    onBack = { _, _ -> },
                    webViewCallbacks = WebViewCallbacks(onAIChatMessage = { messages += it }),
                )
            }
        }
        val webView = activity.window.decorView.findWebView()!!
        val shadowWebView = shadowOf(webView)
        // The bridge the composable registered under JAVASCRIPT_INTERFACE_NAME, taken so the test
        // can call it as page scripts would.
        val bridge = shadowWebView.getJavascriptInterface(JAVASCRIPT_INTERFACE_NAME) as AIChatWebInterface
        // The chat page finished on its own host, which opens the bridge.
        shadowWebView.webViewClient.onPageFinished(webView, "https://chat.example.com/")
        // Lets goBack reach the web view, so the shadow counts the invocation.
        shadowWebView.setCanGoBack(true)

        // Both calls arrive while the chat host's page is loaded, so each takes effect once.
        bridge.postMessage("hello")
        bridge.goBack()
        assertEquals(listOf("hello"), messages)
        assertEquals(1, shadowWebView.goBackInvocations)

        // a link took the page to another host: its scripts neither post nor navigate
        shadowWebView.webViewClient.onPageStarted(webView, "https://elsewhere.example.org/", null)
        bridge.postMessage("injected")
        bridge.goBack()
        assertEquals(listOf("hello"), messages)
        assertEquals(1, shadowWebView.goBackInvocations)
        // no spinner left to turn, so the main looper runs dry
        shadowWebView.webViewClient.onPageFinished(webView, "https://elsewhere.example.org/")
        shadowOf(Looper.getMainLooper()).idle()
    }
}
