package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.cacheInAppUpdateDataStore by preferencesDataStore(name = "cache_in_app_update")

/** The in-app update state kept on the device: when the user last asked to be reminded later (0: never). */
class CacheInAppUpdateDataSource(
    private val context: Context,
) {
    suspend fun setRemindLaterTimestampInMillis(value: Long) {
        context.cacheInAppUpdateDataStore.edit { it[remindLaterTimestampKey] = value }
    }

    suspend fun getRemindLaterTimestampInMillis(): Long =
        context.cacheInAppUpdateDataStore.data.map { it[remindLaterTimestampKey] ?: 0L }.first()

    private companion object {
        val remindLaterTimestampKey = longPreferencesKey("in_app_update_remind_later_timestamp")
    }
}
