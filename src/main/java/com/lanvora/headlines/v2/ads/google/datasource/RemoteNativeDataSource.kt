/*
 * Builds a new AdLoader for every load call, so loads share no state, and forwards a loaded ad to
 * onLoaded and a failure to onFailed.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Native ads from Google Mobile Ads: one load answers once, with an ad or with the SDK's error code. */
class RemoteNativeDataSource(private val context: Context) {
    fun load(adUnitId: String, request: AdRequest, onLoaded: (NativeAd) -> Unit, onFailed: (Int) -> Unit) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { onLoaded(it) }
            .withAdListener(object : AdListener() {
                // Only the numeric error code leaves this class; the rest of the LoadAdError is
                // dropped.
                override fun onAdFailedToLoad(error: LoadAdError) = onFailed(error.code)
            })
            .build()
            .loadAd(request)
    }
}
