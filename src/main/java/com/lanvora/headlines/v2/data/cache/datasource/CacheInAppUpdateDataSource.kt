package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.cacheInAppUpdateDataStore by preferencesDataStore(name = "cache_in_app_update")

/**
 * The in-app update state kept on the device: the version code of an update the user started.
 */
class CacheInAppUpdateDataSource(
    private val context: Context,
) {
    suspend fun setStartedUpdateVersionCode(versionCode: Int) {
        context.cacheInAppUpdateDataStore.edit { it[startedUpdateVersionCodeKey] = versionCode }
    }

    /** The started update's version code, removed as it is read; null when none was started. */
    suspend fun takeStartedUpdateVersionCode(): Int? {
        var versionCode: Int? = null
        context.cacheInAppUpdateDataStore.edit { versionCode = it.remove(startedUpdateVersionCodeKey) }
        return versionCode
    }

    private companion object {
        val startedUpdateVersionCodeKey = intPreferencesKey("started_update_version_code")
    }
}
