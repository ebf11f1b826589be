/*
 * Passes every consent string from the UserCentrics flow through applyConsent. That method picks
 * the TCF string to publish, derives the US privacy string and writes both, along with
 * gdprApplies, in one edit. The cached string and its expiry in the session data source are the
 * state shared across calls.
 */
package com.lanvora.headlines.v2.cmp

import android.content.SharedPreferences
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import java.util.concurrent.TimeUnit

/**
 * Writes the consent string from Usercentrics and the US privacy string from the privacy
 * configuration to the default shared preferences under the IAB keys, where the ad SDKs and the web
 * views registered with them read them, and keeps the consent string with its expiry in the session.
 * A consent string older than the TCF's 13 months counts as no consent until the user chooses again.
 */
class CmpCoreImpl(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val userCentrics: UserCentrics,
    private val timeUtil: TimeUtil,
    private val privacyConfigurationRepository: PrivacyConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val appInfoUtil: AppInfoUtil,
) : CMPCore {

    /**
     * Applies emissions one after another and returns only if the flow completes; the default
     * UserCentrics flow completes after one value.
     */
    override suspend fun observeConsent() {
        userCentrics.consentStringFlow().collect { applyConsent(it) }
    }

    private suspend fun applyConsent(consentString: String) {
        val now = timeUtil.getCurrentTimeMillis()
        // A repeated string keeps its stored expiry; only a different string restarts the 395-day
        // window.
        val isStored = consentString == cacheSessionDataSource.getIABString()
        // Example: a new string at 1,000 ms is cached with expiry 34,128,001,000 ms; if it arrives
        // again later, it is published until then and as "" afterwards. A missing expiry counts as
        // 0, so the string is treated as expired.
        val iabString = when {
            !isStored -> consentString.also {
                cacheSessionDataSource.setIABString(it)
                cacheSessionDataSource.setIABStringExpiryTimestampInMillis(now + IAB_STRING_LIFESPAN_MILLIS)
            }
            (cacheSessionDataSource.getIABStringExpiryTimestampInMillis() ?: 0L) > now -> consentString
            else -> ""
        }
        // Falls back from the state suppression entry to the legacy cached CCPA string, and then
        // to "1---"; a region with doNotSellData true yields "1YYN", and with false yields "1YNN".
        val usPrivacyString = privacyConfigurationRepository.getStateSuppression()?.let(::usPrivacyString)
            ?: cacheSessionDataSource.getCCPAIABStringLegacy()
            ?: US_PRIVACY_NOT_APPLICABLE
        // One apply commits the three keys together in memory and writes them to disk in the
        // background.
        sharedPreferences.edit()
            .putString(IABTCF_TC_STRING, iabString)
            .putInt(IABTCF_GDPR_APPLIES, if (iabString.isEmpty()) 0 else 1)
            .putString(IAB_US_PRIVACY_STRING, usPrivacyString)
            .apply()
        // An empty published string logs "false"; any other string logs "true".
        firebaseUserPropertiesLogger.setUserProperty(CONSENT_GIVEN_PROPERTY, iabString.isNotEmpty().toString())
    }

    /** Version 1, notice given, opted out of sale or not, not under the LSPA; "1---" outside a privacy region. */
    private fun usPrivacyString(stateSuppression: StateSuppressionEntity): String =
        if (stateSuppression.region.isEmpty()) US_PRIVACY_NOT_APPLICABLE
        else "1Y${if (stateSuppression.doNotSellData) "Y" else "N"}N"

    companion object {
        const val IABTCF_TC_STRING = "IABTCF_TCString"
        const val IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IAB_US_PRIVACY_STRING = "IABUSPrivacy_String"
        const val US_PRIVACY_NOT_APPLICABLE = "1---"
        const val CONSENT_GIVEN_PROPERTY = "cmp_consent_given"
        val IAB_STRING_LIFESPAN_MILLIS = TimeUnit.DAYS.toMillis(395)
    }
}
