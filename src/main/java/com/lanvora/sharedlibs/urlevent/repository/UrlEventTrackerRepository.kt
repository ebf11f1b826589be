/*
 * Sends an event URL and passes every outcome to UrlEventMonitor, answered or not.
 */
package com.lanvora.sharedlibs.urlevent.repository

import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/** Sends a URL event and reports how it went. */
class UrlEventTrackerRepository(
    private val remoteDataSource: UrlEventRemoteTrackerDataSource,
    private val monitor: UrlEventMonitor,
) {
    /** True when the event URL answered with a 2xx status. */
    suspend fun sendEvent(eventName: String, url: String): Boolean {
        val status = try {
            remoteDataSource.sendEvent(url)
        } catch (e: CancellationException) {
            // Rethrown so the caller's coroutine stops, instead of the event being reported as
            // failed.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "URL event $eventName not sent")
            // Any other error, such as a network failure or the call timeout, becomes status 0 and
            // is reported as failed.
            0
        }
        monitor.onEventSent(eventName, url, status)
        return status in 200..299
    }
}
