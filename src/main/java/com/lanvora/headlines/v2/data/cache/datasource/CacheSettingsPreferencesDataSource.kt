/*
 * Keeps three lock-screen flags in a preferences DataStore: enabled, dismissed and upgraded.
 * Enabled defaults to true and the others to false when never written. isLockScreenEnabled reads
 * one snapshot, while lockScreenEnabledFlow emits the current value and then each change.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * There is one top-level DataStore per file name, shared by every instance of this class.
 */
private val Context.cacheSettingsDataStore by preferencesDataStore(name = "cache_settings")

/**
 * The user's lock-screen settings. The lock screen is on until the user or the backend turns it off.
 */
class CacheSettingsPreferencesDataSource(private val context: Context) {

    suspend fun setLockScreenEnabled(isEnabled: Boolean) {
        context.cacheSettingsDataStore.edit { it[lockScreenEnabledKey] = isEnabled }
    }

    suspend fun isLockScreenEnabled(): Boolean =
        context.cacheSettingsDataStore.data.map { it[lockScreenEnabledKey] ?: true }.first()

    fun lockScreenEnabledFlow(): Flow<Boolean> = context.cacheSettingsDataStore.data.map { it[lockScreenEnabledKey] ?: true }

    suspend fun isLockScreenDismissed(): Boolean =
        context.cacheSettingsDataStore.data.map { it[lockScreenDismissedKey] ?: false }.first()

    /** True when this install took over from the legacy Headlines app. */
    suspend fun isUpgradedUser(): Boolean =
        context.cacheSettingsDataStore.data.map { it[upgradedUserKey] ?: false }.first()

    // The value is written as given, so false can also be stored and reads back the same as unset.
    suspend fun setUpgradedUser(isUpgraded: Boolean) {
        context.cacheSettingsDataStore.edit { it[upgradedUserKey] = isUpgraded }
    }

    companion object {
        /**
         * Renaming a key loses the value already stored on the device under the old name.
         */
        private val lockScreenEnabledKey = booleanPreferencesKey("lock_screen_enabled")
        private val lockScreenDismissedKey = booleanPreferencesKey("lock_screen_dismissed")
        private val upgradedUserKey = booleanPreferencesKey("upgraded_user")
    }
}
