/*
 * Wraps the events DAO for BackendEventsSource: it turns a name and params into an EventEntity
 * stamped by EventTimeUtil, and forwards reads, counts and deletes by id or by age.
 */
package com.lanvora.analytics.backend.data.cache.datasource

import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.room.EventEntity
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import org.json.JSONObject

/**
 * The events not yet accepted by the event service, stamped with the time they were cached.
 */
class CacheEventDataSource(
    database: EventsDatabase,
    private val eventTimeUtil: EventTimeUtil
) {
    private val eventDao = database.eventDao()

    suspend fun cacheEvent(name: String, params: Map<String, String>) {
        // The stamp is the time of caching; params become a JSON object string, for example
        // {"a":"1"}.
        eventDao.insert(
            EventEntity(name = name, timestampInMillis = eventTimeUtil.getCurrentTimeMillis(), params = JSONObject(params).toString())
        )
    }

    suspend fun getOldestEvents(limit: Int): List<EventEntity> = eventDao.getOldest(limit)

    /**
     * Deletes by id, so events cached while a batch was in flight stay in place.
     */
    suspend fun deleteEvents(events: List<EventEntity>) = eventDao.deleteByIds(events.map { it.id })

    suspend fun countEvents(): Int = eventDao.count()

    suspend fun deleteOldestEvents(count: Int) = eventDao.deleteOldest(count)
}
