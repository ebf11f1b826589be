/*
 * Keeps onboarding state in a preferences DataStore: a completed flag, the last shown and last
 * checked timestamps, and whether the prominent disclosure was accepted. Each setter runs its own
 * edit. The completed flag has both a one-shot read and a Flow; the booleans default to false,
 * while the timestamps come back null when unset.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate means all instances share one DataStore for this file, as DataStore needs.
 */
private val Context.cacheOnboardingDataStore by preferencesDataStore(name = "cache_onboarding")

/**
 * Wraps cacheOnboardingDataStore: whether onboarding was completed and when it was
 * last shown and last checked. Each getter reads one snapshot.
 */
@Singleton
class CacheOnboardingPreferencesDataSource(
        private val context: Context
) {

    /**
     * False when never set.
     */
    suspend fun isOnboardingCompleted(): Boolean =
            context.cacheOnboardingDataStore.data.map { it[onboardingCompletedKey] ?: false }.first()

    /** [isOnboardingCompleted]: the current answer first, then each change. */
    fun onboardingCompletedFlow(): Flow<Boolean> =
            context.cacheOnboardingDataStore.data.map { it[onboardingCompletedKey] ?: false }

    // Writing false is allowed and reads back as false, the same as never having been set.
    suspend fun setOnboardingCompleted(isCompleted: Boolean) {
        context.cacheOnboardingDataStore.edit { it[onboardingCompletedKey] = isCompleted }
    }

    /**
     * Null when never set, so callers can choose their own default.
     */
    suspend fun getLastShownTimestamp(): Long? =
            context.cacheOnboardingDataStore.data.map { it[lastShownTimestampKey] }.first()

    // Like getLastShownTimestamp, this is null when the value was never set.
    suspend fun getLastCheckedTimestamp(): Long? =
            context.cacheOnboardingDataStore.data.map { it[lastCheckedTimestampKey] }.first()

    suspend fun setLastShownTimestamp(timestamp: Long) {
        context.cacheOnboardingDataStore.edit { it[lastShownTimestampKey] = timestamp }
    }

    suspend fun setLastCheckedTimestamp(timestamp: Long) {
        context.cacheOnboardingDataStore.edit { it[lastCheckedTimestampKey] = timestamp }
    }

    /**
     * True once the user went past the prominent disclosure; the app then asks for the permissions
     * it discloses without showing it again.
     */
    suspend fun isProminentDisclosureAccepted(): Boolean =
            context.cacheOnboardingDataStore.data.map { it[prominentDisclosureAcceptedKey] ?: false }.first()

    // Nothing here sets the flag back to false; once accepted, it stays true for as long as the
    // DataStore file keeps it.
    suspend fun setProminentDisclosureAccepted() {
        context.cacheOnboardingDataStore.edit { it[prominentDisclosureAcceptedKey] = true }
    }

    // The key names are what is stored on the device, so renaming one loses the value already
    // saved under the old name.
    companion object {
        private val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
        private val lastShownTimestampKey = longPreferencesKey("onboarding_last_shown_timestamp")
        private val lastCheckedTimestampKey = longPreferencesKey("onboarding_last_checked_timestamp")
        private val prominentDisclosureAcceptedKey = booleanPreferencesKey("prominent_disclosure_accepted")
    }
}
