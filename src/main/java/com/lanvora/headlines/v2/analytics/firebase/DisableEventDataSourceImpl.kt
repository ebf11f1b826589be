/*
 * An event name that is missing from the preferences, or stored as false, counts as enabled,
 * because getBoolean defaults to false.
 */
package com.lanvora.headlines.v2.analytics.firebase

import android.content.SharedPreferences
import com.lanvora.analytics.core.DisableEventDataSource

/**
 * Disabled events are kept in DISABLED_EVENTS_PREFERENCES as name -> true.
 */
class DisableEventDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : DisableEventDataSource {
    override fun isEventDisabled(eventName: String): Boolean = sharedPreferences.getBoolean(eventName, false)
}
