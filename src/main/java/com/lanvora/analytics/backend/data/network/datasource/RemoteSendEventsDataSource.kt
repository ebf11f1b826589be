/*
 * Turns cached event rows into one SendEventsRequest and sends it through the coroutine stub. Each
 * row's params JSON string becomes the proto's string map. The device id and app context come from
 * a fresh AppContextFactory.create call for each batch.
 */
package com.lanvora.analytics.backend.data.network.datasource

import com.lanvora.analytics.backend.data.cache.room.EventEntity
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import lanvora.services.event.api.Event
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.SendEventsRequest
import org.json.JSONObject

/**
 * Sends cached events to the event service in one call; a failed call throws.
 */
class RemoteSendEventsDataSource(
    private val stub: EventServiceAPIGrpcKt.EventServiceAPICoroutineStub,
    private val appContextFactory: AppContextFactory
) {
    /** The number of events the service accepted. */
    suspend fun sendEvents(events: List<EventEntity>): Int {
        // Built once per call, so the device id on the request matches the one inside the context.
        val appContext = appContextFactory.create()
        val request = SendEventsRequest.newBuilder()
            .setDeviceId(appContext.deviceId)
            .setAppContext(appContext)
            .addAllEvents(events.map { it.toProto() })
            .build()
        return stub.sendEvents(request).acceptedCount
    }

    private fun EventEntity.toProto(): Event {
        // A params string that is not a JSON object makes JSONObject throw, which fails the whole
        // batch before anything is sent.
        val json = JSONObject(params)
        return Event.newBuilder()
            .setName(name)
            .setTimestampInMillis(timestampInMillis)
            .putAllParams(json.keys().asSequence().associateWith { json.getString(it) })
            .build()
    }
}
