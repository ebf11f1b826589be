/*
 * Process-wide holders for the Google ads the lock screen shows, emptied by destroy when the
 * activity goes. NativeAdsHolder queues each native ad as it is handed over. On release, it takes
 * each ad out of the queue and destroys it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The lock screen's Google banner ads, released with the activity. The banner's ad view is not
 * drawn in this build, so there is nothing to hold or release.
 */
object AdsHolder {
    fun destroy() = Unit
}

/** The Google native ads handed to the lock screen, released together with the activity. */
object NativeAdsHolder {
    private val ads = ConcurrentLinkedQueue<NativeAd>()

    fun add(ad: NativeAd) {
        ads.add(ad)
    }

    fun destroy() {
        // Polling until the queue is empty removes each ad before destroying it, so an ad queued
        // once is destroyed once.
        while (true) ads.poll()?.destroy() ?: break
    }
}
