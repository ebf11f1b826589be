/*
 * Calls an ad tracker URL and reports success as a Boolean. Errors become false, and cancellation
 * is passed on to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers

import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/** Calls an ad's tracker URLs; a failed call is logged and not retried. */
class NativeAdEventTrackerRepository(private val remoteDataSource: RemoteNativeAdTrackerDataSource) {
    /** True when the tracker answered with a 2xx status. */
    suspend fun track(url: String): Boolean = try {
        remoteDataSource.track(url).also { if (!it) Timber.w("Ad tracker answered with an error: $url") }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "Ad tracker not reached: $url")
        false
    }
}
