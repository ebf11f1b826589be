/*
 * Turns each tracked event into a background send: the params are filtered and turned into
 * strings, merged with the global params, and handed to BackendEventsSource, which caches and
 * uploads them.
 */
package com.lanvora.analytics.backend

import com.lanvora.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends events to the event service through [BackendEventsSource], on [dispatcher], each with the
 * global params. Params are sent as text; null params are left out, and an event's own params win
 * over global params of the same name.
 */
class BackendAnalyticsStrategy(
    private val backendEventsSource: BackendEventsSource,
    dispatcher: CoroutineDispatcher,
    private val backendGlobalParamsFactory: BackendGlobalParamsFactory
) : AnalyticsStrategy() {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later events still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        scope.launch {
            // Example: {a=null, b=5} becomes {b="5"}.
            val eventParams = params.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
            // In Map plus the right side wins on a shared key.
            backendEventsSource.sendEvent(eventName, backendGlobalParamsFactory.create() + eventParams)
        }
    }
}
