/*
 * Fetches one native ad for a slot. It first looks up the slot's ad unit, then takes an ad cached
 * for that unit or starts a network load that is capped by a timer. A load that wins its race
 * completes a CompletableDeferred; an ad that arrives after the timeout is put in the cache keyed
 * by ad unit. Every request and outcome is sent on events, tagged with the subclass's network.
 * Subclasses supply only the network name and the kind of AdRequest.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Google native ads for the lock screen's slots. The ad unit of a slot comes from the lock screen
 * configuration's native ad config ("MPU:<ad unit>"); none configured, the request has an empty ad
 * unit. An ad that comes after its request gave up waits in the cache for the next request.
 */
abstract class GoogleNativeRepository(
    private val remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val googleNativeUtils: GoogleNativeUtils,
    private val timer: GoogleNativeAdTimer,
) {
    /** The ad network's name in the events. */
    protected abstract val network: String

    /**
     * Called once for each network load. A cached ad builds no request.
     */
    protected abstract fun newRequest(): AdRequest

    /**
     * With no replay, events emitted while nobody collects are lost. Slow collectors get up to 64
     * buffered events, after which tryEmit drops further ones.
     */
    private val mutableEvents = MutableSharedFlow<GoogleNativeAdEvent>(extraBufferCapacity = EVENTS_BUFFER)

    /** Each request and how it ended. */
    val events: SharedFlow<GoogleNativeAdEvent> = mutableEvents

    /**
     * A cached ad is used before any new load is started, and a cache hit emits no events. An ad
     * from either path goes to NativeAdsHolder before it is mapped.
     */
    suspend fun getAd(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType.Sponsored? {
        val adUnitId = adUnitFor(screenItem.layoutItemType)
        val ad = cacheNativeDataSource.take(adUnitId) ?: load(adUnitId) ?: return null
        NativeAdsHolder.add(ad)
        return ContentType.Sponsored(googleNativeUtils.toContentItem(ad, adUnitId, screenItem, directive, userAction))
    }

    /**
     * Example: for BANNER and the config ["MPU:u1", "BANNER: u2"], the text before ':' matches
     * "BANNER", and the text after it, trimmed, gives "u2". The first matching entry wins.
     */
    private suspend fun adUnitFor(layoutItemType: LayoutItemTypeModel): String =
        cacheLockscreenConfigurationDataSource.getConfiguration()?.nativeAdConfig.orEmpty()
            .firstOrNull { it.substringBefore(':') == layoutItemType.name }?.substringAfter(':')?.trim().orEmpty()

    /**
     * Exactly one of timeout, success or failure completes result. A complete call that loses
     * returns false, so TIMEOUT is sent only when the timer wins, and a late ad is cached rather
     * than dropped.
     */
    private suspend fun load(adUnitId: String): NativeAd? {
        emit(GoogleNativeAdEvent.REQUEST, adUnitId)
        val result = CompletableDeferred<NativeAd?>()
        // The timer's block completes the load with null only if it is still pending.
        val timeout = timer.start(LOAD_TIMEOUT_MILLIS) {
            if (result.complete(null)) emit(GoogleNativeAdEvent.TIMEOUT, adUnitId)
        }
        remoteNativeDataSource.load(
            adUnitId, newRequest(),
            onLoaded = { ad ->
                emit(GoogleNativeAdEvent.LOADED, adUnitId)
                if (!result.complete(ad)) cacheNativeDataSource.put(adUnitId, ad)
            },
            onFailed = { errorCode ->
                emit(GoogleNativeAdEvent.FAILED, adUnitId, errorCode)
                result.complete(null)
            },
        )
        // The finally stops the timer once the load is settled. If the caller is cancelled while
        // waiting, cancelling result makes a later ad take the cache path.
        return try {
            result.await()
        } finally {
            timeout.cancel()
            result.cancel()
        }
    }

    /**
     * tryEmit never suspends, so emitting from SDK callbacks and the timer cannot block them.
     */
    private fun emit(name: String, adUnitId: String, errorCode: Int? = null) {
        mutableEvents.tryEmit(GoogleNativeAdEvent(name, network, adUnitId, errorCode))
    }

    private companion object {
        const val LOAD_TIMEOUT_MILLIS = 3_000L
        const val EVENTS_BUFFER = 64
    }
}

/** A native ad request on [network] for [adUnitId] ([REQUEST]) or how it ended. */
data class GoogleNativeAdEvent(val name: String, val network: String, val adUnitId: String, val errorCode: Int? = null) {
    companion object {
        const val REQUEST = "native_ad_request"
        const val LOADED = "native_ad_loaded"
        const val FAILED = "native_ad_failed"
        const val TIMEOUT = "native_ad_timeout"
    }
}
