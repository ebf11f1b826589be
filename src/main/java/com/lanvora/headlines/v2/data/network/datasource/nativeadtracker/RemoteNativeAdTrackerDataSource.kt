package com.lanvora.headlines.v2.data.network.datasource.nativeadtracker

import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerClient

/** Fires a native ad's tracker URLs (impressions, clicks). */
class RemoteNativeAdTrackerDataSource(private val nativeAdTrackerClient: NativeAdTrackerClient) {
    /** True when the tracker answered with a 2xx status. */
    suspend fun track(url: String): Boolean = nativeAdTrackerClient.track(url).isSuccessful
}
