/*
 * FirebaseAnalyticsStrategy asks this, by event name, before it logs each event.
 */
package com.lanvora.analytics.core

/**
 * Events that are switched off and must not be sent.
 */
interface DisableEventDataSource {
    fun isEventDisabled(eventName: String): Boolean
}
