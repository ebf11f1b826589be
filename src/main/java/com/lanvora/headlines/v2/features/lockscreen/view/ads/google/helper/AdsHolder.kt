package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

/**
 * The lock screen's Google banner ads, released with the activity. This build loads no Google ads
 * (the SDK is not served), so there is nothing to hold or release.
 */
object AdsHolder {
    fun destroy() = Unit
}

/** The lock screen's Google native ads; like [AdsHolder], none are loaded in this build. */
object NativeAdsHolder {
    fun destroy() = Unit
}
