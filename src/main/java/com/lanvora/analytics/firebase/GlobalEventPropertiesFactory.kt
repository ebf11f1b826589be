/*
 * Called once for every tracked event, so the map is rebuilt for each one.
 */
package com.lanvora.analytics.firebase

/**
 * The properties sent along with every Firebase event.
 */
interface GlobalEventPropertiesFactory {
    fun create(): Map<String, Any?>
}
