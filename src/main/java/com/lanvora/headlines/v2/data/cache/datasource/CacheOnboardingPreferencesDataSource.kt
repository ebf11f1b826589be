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

    suspend fun setOnboardingCompleted(isCompleted: Boolean) {
        context.cacheOnboardingDataStore.edit { it[onboardingCompletedKey] = isCompleted }
    }

    /**
     * Null when never set, so callers can choose their own default.
     */
    suspend fun getLastShownTimestamp(): Long? =
            context.cacheOnboardingDataStore.data.map { it[lastShownTimestampKey] }.first()

    suspend fun getLastCheckedTimestamp(): Long? =
            context.cacheOnboardingDataStore.data.map { it[lastCheckedTimestampKey] }.first()

    companion object {
        private val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
        private val lastShownTimestampKey = longPreferencesKey("onboarding_last_shown_timestamp")
        private val lastCheckedTimestampKey = longPreferencesKey("onboarding_last_checked_timestamp")
    }
}
