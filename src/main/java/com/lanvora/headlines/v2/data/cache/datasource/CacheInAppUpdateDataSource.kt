/*
 * Keeps two in-app update values in a preferences DataStore: a remind-later time and a started
 * update's version code. The version code is one-shot: it is set when an update starts, then taken
 * once, and a second take sees null.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * It is declared at top level so every instance of this class shares one DataStore for the file,
 * as DataStore requires.
 */
private val Context.cacheInAppUpdateDataStore by preferencesDataStore(name = "cache_in_app_update")

/**
 * The in-app update state kept on the device: when the user last asked to be reminded later (0:
 * never), and the version code of an update the user started.
 */
class CacheInAppUpdateDataSource(
    private val context: Context,
) {
    suspend fun setRemindLaterTimestampInMillis(value: Long) {
        context.cacheInAppUpdateDataStore.edit { it[remindLaterTimestampKey] = value }
    }

    suspend fun getRemindLaterTimestampInMillis(): Long =
        context.cacheInAppUpdateDataStore.data.map { it[remindLaterTimestampKey] ?: 0L }.first()

    suspend fun setStartedUpdateVersionCode(versionCode: Int) {
        context.cacheInAppUpdateDataStore.edit { it[startedUpdateVersionCodeKey] = versionCode }
    }

    /** The started update's version code, removed as it is read; null when none was started. */
    suspend fun takeStartedUpdateVersionCode(): Int? {
        var versionCode: Int? = null
        // Reading and removing inside one edit makes the take atomic; remove returns the old
        // value, or null when the key was absent.
        context.cacheInAppUpdateDataStore.edit { versionCode = it.remove(startedUpdateVersionCodeKey) }
        return versionCode
    }

    private companion object {
        val remindLaterTimestampKey = longPreferencesKey("in_app_update_remind_later_timestamp")
        val startedUpdateVersionCodeKey = intPreferencesKey("started_update_version_code")
    }
}
