package com.lanvora.headlines.v2.update

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.features.changeAppEnablementRepository
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UpgradeManagerTest {

    private val backend = TestBackend()
    private val legacy = CacheLegacyDataSource(backend.context)
    private lateinit var upgradeManager: UpgradeManager

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(backend.context)
        backend.start()
        upgradeManager = UpgradeManager(
            UpgradeInfoRepository(backend.session, RemoteUpgradeInfoDataSource(backend.stub, backend.authenticator, backend.appContextFactory)),
            legacy, backend.settings, backend.changeAppEnablementRepository(),
        )
        // the settings' store outlives each test
        runBlocking { backend.settings.setLockScreenEnabled(true); backend.settings.setUpgradedUser(false) }
        // the legacy app had its lock screen switched off
        backend.context.getSharedPreferences(CacheLegacyDataSource.LEGACY_PREFERENCES, 0).edit()
            .putBoolean(CacheLegacyDataSource.LOCK_SCREEN_ENABLED, false).commit()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anUpgradeFromTheLegacyAppCarriesItsStateOver() = runBlocking {
        upgradeManager.upgradeFromLegacyApp()

        assertFalse(backend.settings.isLockScreenEnabled())
        assertTrue(backend.settings.isUpgradedUser())
        assertFalse(legacy.hasLegacyData())
        // the user's choice: the backend is told too, here once the device is connected
        assertEquals(1, WorkManager.getInstance(backend.context).getWorkInfosForUniqueWork("ChangeAppEnablementWorker").get().size)
    }

    @Test
    fun whileTheBackendCannotBeReachedTheLegacyDataWaits() = runBlocking {
        backend.server.stop()

        upgradeManager.upgradeFromLegacyApp()

        assertTrue(backend.settings.isLockScreenEnabled())
        assertTrue(legacy.hasLegacyData())
    }
}
