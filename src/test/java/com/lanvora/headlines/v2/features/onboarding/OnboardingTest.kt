/*
 * Exercises the onboarding configuration repository and the launcher's lock screen gate against
 * the test app's backend. The first test fetches once, then stops the server and expects equal
 * data, so the second answer must come from the cache. The second test stops the server first and
 * expects a network failure with nothing cached. The third test flips the secure user-setup flag
 * and the lock screen setting to show that both must allow the lock screen.
 */
package com.lanvora.headlines.v2.features.onboarding

import android.provider.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnboardingTest {

    private lateinit var testApp: TestApp
    /**
     * These are getters so each use reads the component of the current test's TestApp, which is
     * only assigned in connect.
     */
    private val repository get() = SingletonCImpl.accessOnboardingRepositoryProvider(testApp.component).get()
    private val cache get() = SingletonCImpl.createCacheOnboardingConfigurationDataSource(testApp.component)

    @Before
    fun connect() {
        testApp = TestApp()
    }

    @After
    fun disconnect() = testApp.stop()

    @Test
    fun configurationIsFetchedOnceThenServedFromTheCache() = runBlocking {
        val fetched = (repository.getDomainResult() as DomainResult.Success).data
        assertEquals("Welcome to Headlines", fetched.welcomeScreenInfo?.title)
        assertEquals("https://legal.example.com/privacy", fetched.welcomeScreenInfo?.textWithLink?.get("Privacy Policy"))
        // Display frequency is given in minutes: 10080 is seven days of 1440 minutes each.
        assertEquals(DisplayFrequencyModel(thresholdInMinutes = 10080, intervalInMinutes = 1440), fetched.displayFrequency)
        assertNull(fetched.ccpaScreenInfo)
        assertTrue(fetched.showOnLockscreen)
        // the backend session was opened on the way
        assertTrue(SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get().getAuthToken()!!.isNotEmpty())

        testApp.server.stop()
        // With the server stopped, an equal result can only come from the configuration cached by
        // the first call.
        assertEquals(fetched, (repository.getDomainResult() as DomainResult.Success).data)
    }

    @Test
    fun anUnreachableBackendIsANetworkError() = runBlocking {
        testApp.server.stop()

        val result = repository.getDomainResult()

        assertTrue((result as DomainResult.Failure).error is DomainResultFailureReason.NetworkError)
        // A failed fetch leaves the configuration cache empty.
        assertNull(cache.getConfiguration())
    }

    @Test
    fun theLockScreenWaitsForSetupAndForTheUserSetting() = runBlocking {
        val launcher = testApp.component.createLauncherUtil()
        val settings = testApp.component.createCacheSettingsPreferencesDataSource()

        Settings.Secure.putInt(testApp.app.contentResolver, "user_setup_complete", 0)
        // While device setup is marked incomplete, the launcher refuses to show the lock screen.
        assertFalse(launcher.isAllowedToShowLockScreen())

        Settings.Secure.putInt(testApp.app.contentResolver, "user_setup_complete", 1)
        settings.setLockScreenEnabled(true)
        // no onboarding configuration yet: onboarding counts as pending
        assertTrue(launcher.isAllowedToShowLockScreen())

        settings.setLockScreenEnabled(false)
        // With setup still complete, turning the setting off on its own is enough for the launcher
        // to refuse again.
        assertFalse(launcher.isAllowedToShowLockScreen())
    }
}
