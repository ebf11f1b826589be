/*
 * Runs Ad Manager native ads through the shared GoogleNativeRepository flow, which handles cache
 * lookup, the timed load, events and mapping. Only two things are specific to it: events are
 * tagged "gam", and each network load uses an AdManagerAdRequest. FrontendFetchStrategy chooses
 * this class over the AdMob one when remote config enables GAM native ads.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import kotlinx.coroutines.CoroutineScope

/** Native ads of GAM. The session, scope, consent and traces dependencies are not used yet. */
class GAMNativeRepository(
    remoteNativeDataSource: RemoteNativeDataSource,
    cacheNativeDataSource: CacheNativeDataSource,
    cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    googleNativeUtils: GoogleNativeUtils,
    timer: GoogleNativeAdTimer,
    cacheSessionDataSource: CacheSessionDataSource,
    coroutineScope: CoroutineScope,
    cmpCore: CMPCore,
    performanceTraces: FirebasePerformanceTraces,
) : GoogleNativeRepository(remoteNativeDataSource, cacheNativeDataSource, cacheLockscreenConfigurationDataSource, googleNativeUtils, timer) {
    /**
     * Sets the network field of every GoogleNativeAdEvent this repository sends.
     */
    override val network = "gam"

    /**
     * AdManagerAdRequest is a subclass of AdRequest, so the base class's load accepts it
     * unchanged. A new request is built for each network load.
     */
    override fun newRequest(): AdRequest = AdManagerAdRequest.Builder().build()
}
