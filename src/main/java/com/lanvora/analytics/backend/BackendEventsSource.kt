/*
 * Storing an event and draining the cache happen on one path: each sendEvent writes through
 * CacheEventDataSource, trims the cache when it passes its cap, and then drains it to
 * RemoteSendEventsDataSource in BATCH_SIZE chunks. A batch is deleted only after its send returns,
 * so a failed batch stays cached and is tried again on the next call.
 */
package com.lanvora.analytics.backend

import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Every event is cached first and then sent with whatever else is cached, oldest first, in
 * batches. Events stay cached until the event service accepts them; when more than
 * [MAX_CACHED_EVENTS] pile up, the oldest are dropped and a lost-data event reports how many.
 */
class BackendEventsSource(
    private val remoteSendEventsDataSource: RemoteSendEventsDataSource,
    private val cacheEventDataSource: CacheEventDataSource,
    private val lostDataEventFactory: LostDataEventFactory
) {
    /**
     * Serialises drains, so two concurrent calls cannot both read and send the same oldest batch.
     */
    private val sendMutex = Mutex()

    suspend fun sendEvent(name: String, params: Map<String, String>) {
        cacheEventDataSource.cacheEvent(name, params)
        // Example: 1003 events after the insert give an overflow of 3; the four oldest are
        // deleted, leaving 999, and the lost-data event brings the count back to 1000.
        val overflow = cacheEventDataSource.countEvents() - MAX_CACHED_EVENTS
        if (overflow > 0) {
            // one more goes, to make room for the lost-data event itself
            cacheEventDataSource.deleteOldestEvents(overflow + 1)
            cacheEventDataSource.cacheEvent(LostDataEventFactory.LOST_DATA_EVENT, lostDataEventFactory.createParams(overflow + 1))
        }
        sendCachedEvents()
    }

    /** True when every cached event has been sent; false when the event service could not be reached. */
    suspend fun sendCachedEvents(): Boolean = sendMutex.withLock {
        // The DAO orders by id, so each batch holds the oldest events, oldest first.
        var batch = cacheEventDataSource.getOldestEvents(BATCH_SIZE)
        while (batch.isNotEmpty()) {
            try {
                remoteSendEventsDataSource.sendEvents(batch)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Events kept for a later try")
                return@withLock false
            }
            // Removed only after the send returned; if the process stops in between, the same
            // batch is sent again next time.
            cacheEventDataSource.deleteEvents(batch)
            batch = cacheEventDataSource.getOldestEvents(BATCH_SIZE)
        }
        true
    }

    companion object {
        const val BATCH_SIZE = 50
        const val MAX_CACHED_EVENTS = 1000
    }
}
