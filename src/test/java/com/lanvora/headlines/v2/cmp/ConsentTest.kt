/*
 * Tests how a consent choice reaches the IAB keys in the app's shared preferences and the session
 * store, starting from what MainApp writes at its start. setUp waits for the US privacy key to
 * hold the value expected before any choice and checks that the TC string is empty; each test then
 * saves a consent string through the concrete consent class and polls the preferences with
 * awaitPreference.
 */
package com.lanvora.headlines.v2.cmp

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Consent as MainApp observes it from its start. */
@RunWith(AndroidJUnit4::class)
class ConsentTest {
    private lateinit var testApp: TestApp
    /**
     * Getters, so each read goes through the current test's component.
     */
    private val iabPreferences get() = SingletonCImpl.accessProvideSharedPreferencesProvider(testApp.component).get()
    private val session get() = SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get()
    /**
     * Cast to the concrete class to reach saveConsent.
     */
    private val userCentrics get() = testApp.app.userCentrics as UserCentricsImpl

    @Before
    fun setUp() = runBlocking {
        testApp = TestApp()
        // before any choice: no consent, and the backend's privacy region without an opt-out of sale
        awaitPreference(CmpCoreImpl.IAB_US_PRIVACY_STRING, "1YNN")
        assertEquals("", iabPreferences.getString(CmpCoreImpl.IABTCF_TC_STRING, null))
    }

    @After
    fun tearDown() = testApp.stop()

    /**
     * Polls every 20 ms until the key holds exactly the value, failing after 20 s; a missing key
     * reads as null and keeps the wait going.
     */
    private suspend fun awaitPreference(key: String, value: String) = withTimeout(20_000) {
        while (iabPreferences.getString(key, null) != value) delay(20)
    }

    @Test
    fun aConsentChoiceReachesTheIabStringsThatAdsAndWebViewsRead() = runBlocking {
        userCentrics.saveConsent("CQchoiceAAAA")

        awaitPreference(CmpCoreImpl.IABTCF_TC_STRING, "CQchoiceAAAA")
        // The default of 0 makes the assertion fail when the key is unset.
        assertEquals(1, iabPreferences.getInt(CmpCoreImpl.IABTCF_GDPR_APPLIES, 0))
        // The same string must also reach the session store, with an expiry in the future.
        assertEquals("CQchoiceAAAA", session.getIABString())
        assertTrue(session.getIABStringExpiryTimestampInMillis()!! > System.currentTimeMillis())
    }

    @Test
    fun anExpiredConsentCountsAsNoneAndWithoutTheBackendNoPrivacyRegionApplies() = runBlocking {
        // the privacy configuration that the start fetched is dropped, and the backend is gone
        SingletonCImpl.accessProvideDatabaseProvider2(testApp.component).get().privacyConfigurationDao().deleteAll()
        testApp.server.stop()
        session.setIABString("CQoldAAAA")
        // An expiry one millisecond in the past makes the stored string count as expired.
        session.setIABStringExpiryTimestampInMillis(System.currentTimeMillis() - 1)

        userCentrics.saveConsent("CQoldAAAA")

        awaitPreference(CmpCoreImpl.IAB_US_PRIVACY_STRING, CmpCoreImpl.US_PRIVACY_NOT_APPLICABLE)
        assertEquals("", iabPreferences.getString(CmpCoreImpl.IABTCF_TC_STRING, null))
        // The default of 1 makes an unset key fail, so the key must actually be written as 0.
        assertEquals(0, iabPreferences.getInt(CmpCoreImpl.IABTCF_GDPR_APPLIES, 1))
    }
}
