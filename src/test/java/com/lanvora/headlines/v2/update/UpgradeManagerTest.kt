/*
 * Checks UpgradeManager.upgradeFromLegacyApp against the legacy shared preferences. With the
 * backend reachable, the legacy lock-screen setting moves into the settings store, the user is
 * marked upgraded, the legacy data is cleared and the backend learns the choice. With the backend
 * stopped, nothing moves and the legacy data stays. setUp resets the settings and waits for the
 * start-up's own upgrade to finish, so each test's explicit call is the one that sees the legacy
 * data.
 */
package com.lanvora.headlines.v2.update

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** The upgrade from the legacy app, which MainApp runs at start-up (its UpgradeManager). */
@RunWith(AndroidJUnit4::class)
class UpgradeManagerTest {

    private lateinit var testApp: TestApp
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()
    /**
     * Makes a new data source over the app on each read.
     */
    private val legacy get() = CacheLegacyDataSource(testApp.app)

    @Before
    fun setUp() = runBlocking {
        testApp = TestApp()
        // the settings' store outlives each test
        settings.setLockScreenEnabled(true)
        settings.setUpgradedUser(false)
        // the start-up's upgrade (which found no legacy data) is over once the user properties follow it
        withTimeout(10_000) {
            // Polls every 20 ms, and withTimeout throws if the property is not logged within ten
            // seconds.
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg.startsWith("user property is_system_app=") }) delay(20)
        }
    }

    @After
    fun tearDown() = testApp.stop()

    /** The legacy app had its lock screen switched off; the app finds that at its next start. */
    private suspend fun startAfterTheLegacyApp() {
        // commit() writes synchronously, so the value is in place before the upgrade reads it.
        testApp.app.getSharedPreferences(CacheLegacyDataSource.LEGACY_PREFERENCES, 0).edit()
            .putBoolean(CacheLegacyDataSource.LOCK_SCREEN_ENABLED, false).commit()
        testApp.app.upgradeManager.upgradeFromLegacyApp()
    }

    @Test
    fun anUpgradeFromTheLegacyAppCarriesItsStateOver() = runBlocking {
        startAfterTheLegacyApp()

        assertFalse(settings.isLockScreenEnabled())
        assertTrue(settings.isUpgradedUser())
        assertFalse(legacy.hasLegacyData())
        // the user's choice: the backend is told too
        withTimeout(10_000) { while (testApp.server.appEnabled != false) delay(20) }
    }

    @Test
    fun whileTheBackendCannotBeReachedTheLegacyDataWaits() = runBlocking {
        // Stopped before the upgrade, so the upgrade finds the backend unreachable.
        testApp.server.stop()

        startAfterTheLegacyApp()

        // Still the true set in setUp, not the legacy false.
        assertTrue(settings.isLockScreenEnabled())
        assertTrue(legacy.hasLegacyData())
    }
}
