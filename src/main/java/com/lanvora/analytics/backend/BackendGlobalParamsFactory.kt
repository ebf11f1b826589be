/*
 * Called once per tracked event; its keys lose to the event's own params of the same name.
 */
package com.lanvora.analytics.backend

/** The params sent along with every backend event. */
interface BackendGlobalParamsFactory {
    suspend fun create(): Map<String, String>
}
