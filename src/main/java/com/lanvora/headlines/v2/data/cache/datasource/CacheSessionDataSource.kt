/*
 * Persists session values, such as auth and content request tokens, phone identifiers, IAB
 * strings, and assorted timestamps, durations and counters, in one Preferences DataStore file
 * named cache_session. Each setter is a suspending edit that writes a single key, and each getter
 * maps the data flow to that key and takes its current value once, so callers get a snapshot
 * rather than a stream. Keys that were never written read as null, except the content tokens,
 * which default to an empty string, and the two token timestamps and the first launch time, which
 * default to 0. Setting either content request token also writes a paired timestamp. Construction
 * schedules a one-time write of the first launch time on the supplied scope.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The top-level delegate gives one DataStore per process for this file name, and every method
 * below goes through it. Creating a second DataStore on the same file elsewhere would break
 * DataStore's single-instance rule.
 */
private val Context.cacheSessionDataStore by preferencesDataStore(name = "cache_session")

@Singleton
class CacheSessionDataSource(
        private val context: Context,
        private val coroutineScopeIo: CoroutineScope
) {

    // The check and the write run asynchronously on coroutineScopeIo, not in the constructor. A
    // getFirstAppLaunch call made right after construction can still return 0 until this coroutine
    // has written the value.
    init {
        coroutineScopeIo.launch {
            // Stores the first app launch epoch if none is stored yet
            if (getFirstAppLaunch() == 0L) setFirstAppLaunch(System.currentTimeMillis())
        }
    }

    suspend fun setAuthToken(value: String) {
        context.cacheSessionDataStore.edit { it[authTokenKey] = value }
    }

    // Returns null when no auth token has been stored, because the lambda applies no default.
    suspend fun getAuthToken() = context.cacheSessionDataStore.data.map { it[authTokenKey] }.first()

    // The token and its timestamp are written in two separate edits, so the timestamp is persisted
    // after the token. For example, a token set when the clock reads 1,700,000 ms stores
    // 1,700,000, and an empty token stores 0.
    suspend fun setContentRequestToken(token: String) {
        context.cacheSessionDataStore.edit { it[contentRequestTokenKey] = token }
        // A stored timestamp of 0 therefore means the token was cleared or never set, which
        // matches the getter's default.
        if (token.isNotEmpty()) {
            setContentRequestTokenTimestampInMillis(System.currentTimeMillis())
        } else {
            setContentRequestTokenTimestampInMillis(0L)
        }
    }

    // Falls back to an empty string, so callers can test the token with isEmpty instead of a null
    // check.
    suspend fun getContentRequestToken() =
            context.cacheSessionDataStore.data.map { it[contentRequestTokenKey] ?: "" }.first()

    // This class only ever writes true to this flag and has no way to reset it.
    suspend fun setHasEssentialConfigs() {
        context.cacheSessionDataStore.edit { it[essentialConfigsReadyKey] = true }
    }

    // Returns Boolean? and not Boolean: null means setHasEssentialConfigs has never run.
    suspend fun hasEssentialConfigs() = context.cacheSessionDataStore.data.map { it[essentialConfigsReadyKey] }.first()

    // Applies the same token and timestamp pairing as setContentRequestToken, using the VE keys.
    suspend fun setVEContentRequestToken(token: String) {
        context.cacheSessionDataStore.edit { it[veContentRequestTokenKey] = token }
        if (token.isNotEmpty()) {
            setVEContentRequestTokenTimestampInMillis(System.currentTimeMillis())
        } else {
            setVEContentRequestTokenTimestampInMillis(0L)
        }
    }

    suspend fun getVEContentRequestToken() =
            context.cacheSessionDataStore.data.map { it[veContentRequestTokenKey] ?: "" }.first()

    // Kept private so the timestamp only changes together with its token in
    // setContentRequestToken.
    private suspend fun setContentRequestTokenTimestampInMillis(timestamp: Long) {
        context.cacheSessionDataStore.edit {
            it[contentRequestTokenTimestampKey] = timestamp
        }
    }

    // Returns 0 both for a cleared token and for one never set, so 0 cannot tell those two cases
    // apart.
    suspend fun getContentRequestTokenTimestampInMillis(): Long =
            context.cacheSessionDataStore.data.map { it[contentRequestTokenTimestampKey] ?: 0L }.first()

    private suspend fun setVEContentRequestTokenTimestampInMillis(timestamp: Long) {
        context.cacheSessionDataStore.edit {
            it[veContentRequestTokenTimestampKey] = timestamp
        }
    }

    suspend fun getVEContentRequestTokenTimestampInMillis() =
            context.cacheSessionDataStore.data.map { it[veContentRequestTokenTimestampKey] ?: 0L }.first()

    suspend fun setVariant(value: String) {
        context.cacheSessionDataStore.edit { it[variantKey] = value }
    }

    // Reads the key stored as "VARIANT", the only key name in uppercase. A lowercase lookup would
    // not find it.
    suspend fun getVariant() = context.cacheSessionDataStore.data.map { it[variantKey] }.first()
    suspend fun setPhoneImei(value: String) {
        context.cacheSessionDataStore.edit { it[phoneImeiKey] = value }
    }

    // firstOrNull yields null either when the key is absent or when the flow ends without
    // emitting. Callers cannot tell those two cases apart.
    suspend fun getPhoneImei() = context.cacheSessionDataStore.data.map { it[phoneImeiKey] }.firstOrNull()

    suspend fun setPhoneMeid(value: String) {
        context.cacheSessionDataStore.edit { it[phoneMeidKey] = value }
    }

    suspend fun getPhoneMeid() = context.cacheSessionDataStore.data.map { it[phoneMeidKey] }.firstOrNull()

    suspend fun setPhoneNumber(value: String) {
        context.cacheSessionDataStore.edit { it[phoneNumberKey] = value }
    }

    suspend fun getPhoneNumber() = context.cacheSessionDataStore.data.map { it[phoneNumberKey] }.firstOrNull()

    suspend fun setLanvoraId(value: String) {
        context.cacheSessionDataStore.edit { it[lanvoraIdKey] = value }
    }

    suspend fun getLanvoraId() = context.cacheSessionDataStore.data.map { it[lanvoraIdKey] }.first()

    suspend fun setProfileId(value: String) {
        context.cacheSessionDataStore.edit { it[profileIdKey] = value }
    }

    suspend fun getProfileId() = context.cacheSessionDataStore.data.map { it[profileIdKey] }.first()

    private suspend fun setFirstAppLaunch(value: Long) {
        context.cacheSessionDataStore.edit { it[firstAppLaunchKey] = value }
    }

    // This 0 default is what the init block tests to decide that no launch time has been stored
    // yet.
    suspend fun getFirstAppLaunch() = context.cacheSessionDataStore.data.map { it[firstAppLaunchKey] ?: 0L }.first()

    suspend fun setUserInWifiDuration(value: Long) {
        context.cacheSessionDataStore.edit { it[userInWifiDurationKey] = value }
    }

    // Returns null when no duration has been set. Unlike the timestamp getters, it has no 0
    // default.
    suspend fun getUserInWifiDuration() = context.cacheSessionDataStore.data.map { it[userInWifiDurationKey] }.first()

    suspend fun setDaysSinceNucSms(value: Int) {
        context.cacheSessionDataStore.edit { it[daysSinceNucSmsKey] = value }
    }

    // The stored value is an Int read as Int?, so null means never set and 0 is a real stored
    // value.
    suspend fun getDaysSinceNucSms() = context.cacheSessionDataStore.data.map { it[daysSinceNucSmsKey] }.firstOrNull()

    suspend fun setDaysSinceNucCall(value: Int) {
        context.cacheSessionDataStore.edit { it[daysSinceNucCallKey] = value }
    }

    suspend fun getDaysSinceNucCall() = context.cacheSessionDataStore.data.map { it[daysSinceNucCallKey] }.firstOrNull()

    // Stored as a Double key, so a value written under this name with another preference type
    // would not match this key.
    suspend fun setDeviceDiagonalSizeInInches(value: Double) {
        context.cacheSessionDataStore.edit {
            it[deviceDiagonalSizeKey] = value
        }
    }

    suspend fun getDeviceDiagonalSizeInInches() = context.cacheSessionDataStore.data.map { it[deviceDiagonalSizeKey] }.first()

    // The IAB string and its expiry are set through separate calls, so a caller that updates one
    // must update the other itself.
    suspend fun setIABString(value: String) {
        context.cacheSessionDataStore.edit { it[iabStringKey] = value }
    }

    suspend fun getIABString() = context.cacheSessionDataStore.data.map { it[iabStringKey] }.firstOrNull()

    suspend fun setTokenLifespanInMillis(value: Long) {
        context.cacheSessionDataStore.edit {
            it[tokenLifespanInMillisKey] = value
        }
    }

    /** Reads the "token_lifespan_in_millis" key. Renaming that key string would orphan stored values. */
    suspend fun getTokenLifespanInMillis() = context.cacheSessionDataStore.data.map { it[tokenLifespanInMillisKey] }.first()

    suspend fun setIABStringExpiryTimestampInMillis(value: Long) {
        context.cacheSessionDataStore.edit {
            it[iabStringExpiryTimestampKey] = value
        }
    }

    // Returns null when no expiry has been stored, so callers need their own rule for a missing
    // expiry.
    suspend fun getIABStringExpiryTimestampInMillis() = context.cacheSessionDataStore.data.map {
        it[iabStringExpiryTimestampKey]
    }.first()

    suspend fun setInAppReviewLoveDialogLastShowTimestampInMillis(value: Long) {
        context.cacheSessionDataStore.edit { it[inAppReviewLoveDialogLastShowTimestampKey] = value }
    }

    // Null means the dialog time has never been recorded. Any other value is whatever the caller
    // last passed in.
    suspend fun getInAppReviewLoveDialogLastShowTimestampInMillis() =
            context.cacheSessionDataStore.data.map { it[inAppReviewLoveDialogLastShowTimestampKey] }.first()

    // Only reads the "ccpa_iab_string" key; no method in this class writes it.
    suspend fun getCCPAIABStringLegacy() =
            context.cacheSessionDataStore.data.map { it[ccpaIabStringLegacyKey] }.firstOrNull()

    // Each key's name string and preference type together identify the stored entry in the
    // cache_session file. Changing either one makes earlier stored values unreachable through
    // these getters.
    companion object {
        private val ccpaIabStringLegacyKey = stringPreferencesKey("ccpa_iab_string")
        private val authTokenKey = stringPreferencesKey("auth_token")
        private val contentRequestTokenKey = stringPreferencesKey("content_request_token")
        private val veContentRequestTokenKey = stringPreferencesKey("ve_content_request_token")
        private val essentialConfigsReadyKey = booleanPreferencesKey("essential_configs_ready")
        private val variantKey = stringPreferencesKey("VARIANT")
        private val phoneImeiKey = stringPreferencesKey("phone_imei")
        private val phoneMeidKey = stringPreferencesKey("phone_meid")
        private val phoneNumberKey = stringPreferencesKey("phone_number")
        private val lanvoraIdKey = stringPreferencesKey("lanvora_id")
        private val profileIdKey = stringPreferencesKey("profile_id")
        private val firstAppLaunchKey = longPreferencesKey("first_app_launch")
        private val userInWifiDurationKey = longPreferencesKey("user_in_wifi_duration")
        private val daysSinceNucSmsKey = intPreferencesKey("days_since_nuc_sms")
        private val daysSinceNucCallKey = intPreferencesKey("days_since_nuc_call")
        private val contentRequestTokenTimestampKey = longPreferencesKey("content_request_token_timestamp")
        private val veContentRequestTokenTimestampKey = longPreferencesKey("ve_content_request_token_timestamp")
        private val iabStringKey = stringPreferencesKey("iab_string")
        private val tokenLifespanInMillisKey = longPreferencesKey("token_lifespan_in_millis")
        private val iabStringExpiryTimestampKey = longPreferencesKey("iab_string_expiry_timestamp")
        private val inAppReviewLoveDialogLastShowTimestampKey =
                longPreferencesKey("in_app_review_love_dialog_last_show_timestamp")
        // A Double key, read back as Double?.
        private val deviceDiagonalSizeKey = doublePreferencesKey("device_diagonal_size")

        private val optOutStateRecordTimestampKey = longPreferencesKey("opt_out_state_record_timestamp")
    }
}
