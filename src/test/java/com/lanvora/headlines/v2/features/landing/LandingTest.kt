package com.lanvora.headlines.v2.features.landing

import android.net.ConnectivityManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.features.changeAppEnablementRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LandingTest {
    private val backend = TestBackend()
    private val context = backend.context

    @Before
    fun setUp() {
        backend.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theLandingPageOffersToTurnHeadlinesBackOnThenItsScreens() = runBlocking {
        backend.settings.setLockScreenEnabled(false)
        val database = CacheModule().provideDatabase(context)
        val viewModel = GenericLandingViewModel(
            AppLandingRepository(
                StringResolver(context.resources), backend.appInfoUtil, backend.session, backend.settings,
                CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context),
                CacheLandingPageConfigurationDataSource(database.landingPageConfigurationDao()),
                RemoteLandingPageConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            ),
            backend.changeAppEnablementRepository(), AppLandingEventsTracker(backend.firebaseAnalytics()),
            backend.deviceInfoUtil, LockScreenStateUtilImpl(), backend.appInfoUtil,
            NetworkMonitorImpl(
                ConnectivityStrategyFactory(context.getSystemService(ConnectivityManager::class.java)!!), backend.connectionTypeUtil,
            ),
        )
        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.appLanding != null } }.appLanding!!
        assertEquals("Your news, before you unlock", loaded.headerDescription)
        assertEquals(listOf(ItemAction.ACTION_ENABLE_HEADLINES, ItemAction.ACTION_SETTINGS), loaded.items.map { it.itemAction })

        viewModel.onAction(LandingItemClick(ItemAction.ACTION_ENABLE_HEADLINES, "Turn on Headlines"))
        val enabled = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.appLanding!!.items.size == 3 }
        }.appLanding!!
        assertEquals(
            listOf(ItemAction.ACTION_LOCKSCREEN, ItemAction.ACTION_TOPICS, ItemAction.ACTION_SETTINGS),
            enabled.items.map { it.itemAction },
        )
        assertTrue(backend.settings.isLockScreenEnabled())

        viewModel.onAction(LandingItemClick(ItemAction.ACTION_TOPICS, "Customize topics"))
        assertEquals(
            AppLandingSideEffects.Navigate(ItemAction.ACTION_TOPICS),
            withTimeout(5_000) { viewModel.container.sideEffectFlow.first() },
        )
    }
}
