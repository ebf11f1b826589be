package com.lanvora.headlines.v2.activities

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainViewModelTest {

    private val graph = LockScreenGraph()
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() = runBlocking {
        graph.start()
        graph.backend.settings.setLockScreenEnabled(true)
        viewModel = MainViewModel(
            MainConfigurationRepository(graph.onboardingPreferences, graph.backend.settings), graph.lockScreenStateUtil,
            NotificationEventsTracker(graph.backend.firebaseAnalytics()), graph.configuration,
            ConfigPropertyLogger(FirebaseUserPropertiesLoggerImpl(Firebase.analytics)),
            DefaultVariantModelsModule().provideDefaultLockScreenVariantModel(),
            PermissionUtilImpl(graph.context, AndroidVersionUtil()), AndroidVersionUtil(), graph.backend.remoteConfig,
            Dispatchers.Default,
        )
    }

    @After
    fun tearDown() {
        // the settings store outlives the test; leave the lock screen on for the tests after this one
        runBlocking { graph.backend.settings.setLockScreenEnabled(true) }
        graph.stop()
    }

    @Test
    fun theLauncherOpensTheLandingPageAndAnyOtherStartTheLockScreen() = runBlocking {
        // the activity's subscription, which the view model's flows run while it lasts
        val state = viewModel.container.refCountStateFlow
        val ui = launch(Dispatchers.Default) { state.collect {} }
        viewModel.updateDestinationAndActivityState(showLockScreen = true)
        assertEquals(NavRoute.LockScreen, withTimeout(5_000) { state.first { it.startDestination != null }.startDestination })
        // the layout comes from the configuration the backend serves
        assertEquals(LayoutVariantModel.MPU_BOTTOM, withTimeout(5_000) { state.first { it.layoutVariant != null }.layoutVariant })

        viewModel.updateDestinationAndActivityState(showLockScreen = false)
        assertEquals(HideActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertEquals(NavRoute.AppLanding, withTimeout(5_000) { state.first { !it.isShowWhenLocked }.startDestination })

        viewModel.updateDestinationAndActivityState(showLockScreen = true)
        assertEquals(ShowActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertEquals(NavRoute.LockScreen, withTimeout(5_000) { state.first { it.isShowWhenLocked }.startDestination })
        ui.cancel()
    }

    @Test
    fun turningTheLockScreenOffHidesTheActivityFromIt() = runBlocking {
        val ui = launch(Dispatchers.Default) { viewModel.container.refCountStateFlow.collect {} }
        // the subscription-driven flows run once the layout has come in
        withTimeout(5_000) { viewModel.container.refCountStateFlow.first { it.layoutVariant != null } }
        graph.backend.settings.setLockScreenEnabled(false)

        assertEquals(HideActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        ui.cancel()
    }
}
