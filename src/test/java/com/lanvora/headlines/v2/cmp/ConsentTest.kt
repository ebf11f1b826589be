package com.lanvora.headlines.v2.cmp

import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ConsentTest {
    private val backend = TestBackend()
    private val context = backend.context
    private val iabPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val userCentrics = UserCentricsImpl(context)

    @Before
    fun setUp() = backend.start()

    @After
    fun tearDown() = backend.stop()

    /** The consent core as the Dagger files build it, applying consent until the returned job is cancelled. */
    private fun observeConsent() = CoroutineScope(Dispatchers.IO).launch {
        CmpCoreImpl(
            backend.session, userCentrics, TimeUtilImpl(),
            PrivacyConfigurationRepository(
                RemotePrivacyConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                CachePrivacyConfigurationDataSource(CacheModule().provideDatabase(context).privacyConfigurationDao()),
                backend.session,
            ),
            iabPreferences, FirebaseUserPropertiesLoggerImpl(Firebase.analytics), backend.appInfoUtil,
        ).observeConsent()
    }

    private suspend fun awaitPreference(key: String, value: String) = withTimeout(20_000) {
        while (iabPreferences.getString(key, null) != value) delay(20)
    }

    @Test
    fun aConsentChoiceReachesTheIabStringsThatAdsAndWebViewsRead() = runBlocking {
        val consent = observeConsent()
        // before any choice: no consent, and the backend's privacy region without an opt-out of sale
        awaitPreference(CmpCoreImpl.IAB_US_PRIVACY_STRING, "1YNN")
        assertEquals("", iabPreferences.getString(CmpCoreImpl.IABTCF_TC_STRING, null))

        userCentrics.saveConsent("CQchoiceAAAA")
        awaitPreference(CmpCoreImpl.IABTCF_TC_STRING, "CQchoiceAAAA")
        assertEquals(1, iabPreferences.getInt(CmpCoreImpl.IABTCF_GDPR_APPLIES, 0))
        assertEquals("CQchoiceAAAA", backend.session.getIABString())
        assertTrue(backend.session.getIABStringExpiryTimestampInMillis()!! > System.currentTimeMillis())
        consent.cancelAndJoin()
    }

    @Test
    fun anExpiredConsentCountsAsNoneAndWithoutTheBackendNoPrivacyRegionApplies() = runBlocking {
        backend.session.setIABString("CQoldAAAA")
        backend.session.setIABStringExpiryTimestampInMillis(System.currentTimeMillis() - 1)
        userCentrics.saveConsent("CQoldAAAA")
        backend.server.stop()

        val consent = observeConsent()
        awaitPreference(CmpCoreImpl.IAB_US_PRIVACY_STRING, CmpCoreImpl.US_PRIVACY_NOT_APPLICABLE)
        assertEquals("", iabPreferences.getString(CmpCoreImpl.IABTCF_TC_STRING, null))
        assertEquals(0, iabPreferences.getInt(CmpCoreImpl.IABTCF_GDPR_APPLIES, 1))
        consent.cancelAndJoin()
    }
}
