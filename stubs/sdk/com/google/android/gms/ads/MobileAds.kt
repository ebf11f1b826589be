/*
 * Stand-in for Google Mobile Ads' MobileAds (not the SDK; the registry serves no play-services-ads).
 * There is no ad account behind this build: registering a web view for in-app ad measurement does
 * nothing.
 */
package com.google.android.gms.ads

import android.webkit.WebView

object MobileAds {
    /**
     * Does nothing, unlike the SDK, which registers the web view for ad measurement.
     */
    @JvmStatic
    fun registerWebView(webView: WebView) = Unit
}
