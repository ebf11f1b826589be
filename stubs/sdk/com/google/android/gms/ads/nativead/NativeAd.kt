/*
 * Stand-in for Google Mobile Ads' native ad (see ../AdLoader.kt): a plain ad whose texts name the
 * ad unit it was loaded for, as the SDK's test ads name themselves; it has no images.
 */
package com.google.android.gms.ads.nativead

class NativeAd(adUnitId: String) {
    /**
     * Never null, unlike the SDK's nullable headline, body and advertiser.
     */
    val headline: String = "Test ad: $adUnitId"
    val body: String = "A native test ad of the ad unit $adUnitId."
    val advertiser: String = "Test advertiser"

    /** Nothing is held for a plain ad, so there is nothing to release. */
    fun destroy() = Unit

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
