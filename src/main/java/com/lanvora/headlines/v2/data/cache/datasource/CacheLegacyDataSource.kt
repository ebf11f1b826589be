/*
 * Exposes the legacy app's preferences file: hasLegacyData is true when it holds any key of any
 * type, isLockScreenEnabled reads one flag, and clear removes the whole file.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/**
 * The preferences of the legacy app that this one replaced on the device, read once by the upgrade
 * and then deleted.
 */
class CacheLegacyDataSource(private val context: Context) {

    /**
     * This is a getter rather than a stored field, so each use fetches the preferences through the
     * Context.
     */
    private val preferences get() = context.getSharedPreferences(LEGACY_PREFERENCES, Context.MODE_PRIVATE)

    fun hasLegacyData(): Boolean = preferences.all.isNotEmpty()

    /** Whether the user had the legacy app's lock screen on (it was on unless switched off). */
    fun isLockScreenEnabled(): Boolean = preferences.getBoolean(LOCK_SCREEN_ENABLED, true)

    fun clear() {
        context.deleteSharedPreferences(LEGACY_PREFERENCES)
    }

    companion object {
        const val LEGACY_PREFERENCES = "headlines_legacy_preferences"
        const val LOCK_SCREEN_ENABLED = "lock_screen_enabled"
    }
}
