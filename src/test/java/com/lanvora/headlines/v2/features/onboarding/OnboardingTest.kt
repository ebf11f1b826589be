package com.lanvora.headlines.v2.features.onboarding

import android.provider.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.utils.LauncherUtil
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

    private val backend = TestBackend()
    private val context = backend.context
    private val cache = CacheOnboardingConfigurationDataSource(CacheModule().provideDatabase(context).onboardingConfigurationDao())
    private lateinit var repository: OnboardingRepository

    @Before
    fun connect() {
        backend.start()
        repository = OnboardingRepository(
            backend.session,
            RemoteOnboardingConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            cache, CacheOnboardingPreferencesDataSource(context), TimeUtilImpl(),
        )
    }

    @After
    fun disconnect() = backend.stop()

    @Test
    fun configurationIsFetchedOnceThenServedFromTheCache() = runBlocking {
        val fetched = (repository.getDomainResult() as DomainResult.Success).data
        assertEquals("Welcome to Headlines", fetched.welcomeScreenInfo?.title)
        assertEquals("https://legal.example.com/privacy", fetched.welcomeScreenInfo?.textWithLink?.get("Privacy Policy"))
        assertEquals(DisplayFrequencyModel(thresholdInMinutes = 10080, intervalInMinutes = 1440), fetched.displayFrequency)
        assertNull(fetched.ccpaScreenInfo)
        assertTrue(fetched.showOnLockscreen)
        // the backend session was opened on the way
        assertTrue(backend.session.getAuthToken()!!.isNotEmpty())

        backend.server.stop()
        assertEquals(fetched, (repository.getDomainResult() as DomainResult.Success).data)
    }

    @Test
    fun anUnreachableBackendIsANetworkError() = runBlocking {
        backend.server.stop()

        val result = repository.getDomainResult()

        assertTrue((result as DomainResult.Failure).error is DomainResultFailureReason.NetworkError)
        assertNull(cache.getConfiguration())
    }

    @Test
    fun theLockScreenWaitsForSetupAndForTheUserSetting() = runBlocking {
        val launcher = LauncherUtil(backend.settings, repository, backend.remoteConfig, backend.deviceInfoUtil)

        Settings.Secure.putInt(context.contentResolver, "user_setup_complete", 0)
        assertFalse(launcher.isAllowedToShowLockScreen())

        Settings.Secure.putInt(context.contentResolver, "user_setup_complete", 1)
        backend.settings.setLockScreenEnabled(true)
        // no onboarding configuration yet: onboarding counts as pending
        assertTrue(launcher.isAllowedToShowLockScreen())

        backend.settings.setLockScreenEnabled(false)
        assertFalse(launcher.isAllowedToShowLockScreen())
    }
}
