/*
 * Stand-in for Google Mobile Ads' native ad loading (not the SDK; the registry serves no
 * play-services-ads, and there is no ad account behind this build). A load answers on the main
 * thread, as the SDK does: with a plain native ad whose texts name the ad unit it was asked for,
 * or, for an empty ad unit, with a no-fill error.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    /**
     * Answers without any network request, unlike the Google Mobile Ads SDK, which fetches the ad
     * from its servers. Here any non-blank ad unit always loads, and the request's contents are
     * ignored.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) {
                adListener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."))
            } else {
                onNativeAdLoaded?.onNativeAdLoaded(NativeAd(adUnitId))
            }
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onNativeAdLoaded = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}

class LoadAdError(val code: Int, val message: String)

open class AdRequest protected constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
