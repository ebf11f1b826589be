/*
 * Tests MainViewModel's choice of start destination and its show-when-locked state against a
 * TestApp whose backend replacement serves the layout configuration. Each test collects
 * refCountStateFlow on a background dispatcher as the activity would, then drives
 * updateDestinationAndActivityState or the lock-screen setting and waits, 5 s at most each time,
 * for the matching state or side effect.
 */
package com.lanvora.headlines.v2.activities

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainViewModelTest {

    /**
     * JUnit makes a new instance for every test, so every test gets its own app and server.
     */
    private val testApp = TestApp()
    private val settings = testApp.component.createCacheSettingsPreferencesDataSource()
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() = runBlocking {
        settings.setLockScreenEnabled(true)
        // Made after the setting is stored, so the view model starts with the lock screen enabled.
        viewModel = testApp.viewModel()
    }

    @After
    fun tearDown() {
        // the settings store outlives the test; leave the lock screen on for the tests after this one
        runBlocking { settings.setLockScreenEnabled(true) }
        testApp.stop()
    }

    @Test
    fun theLauncherOpensTheLandingPageAndAnyOtherStartTheLockScreen() = runBlocking {
        // the activity's subscription, which the view model's flows run while it lasts
        val state = viewModel.container.refCountStateFlow
        // Collected on Default, so the collector runs beside runBlocking's thread, which waits
        // below for states.
        val ui = launch(Dispatchers.Default) { state.collect {} }
        viewModel.updateDestinationAndActivityState(showLockScreen = true)
        // The first state with any destination must be the lock screen, since showLockScreen was
        // true.
        assertEquals(NavRoute.LockScreen, withTimeout(5_000) { state.first { it.startDestination != null }.startDestination })
        // the layout comes from the configuration the backend serves
        assertEquals(LayoutVariantModel.MPU_BOTTOM, withTimeout(5_000) { state.first { it.layoutVariant != null }.layoutVariant })

        // the flag is reduced before the destination, so the new destination comes with the flag set
        viewModel.updateDestinationAndActivityState(showLockScreen = false)
        // The hide side effect comes first, then a state with AppLanding whose isShowWhenLocked is
        // false.
        assertEquals(HideActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertFalse(withTimeout(5_000) { state.first { it.startDestination == NavRoute.AppLanding } }.isShowWhenLocked)

        viewModel.updateDestinationAndActivityState(showLockScreen = true)
        assertEquals(ShowActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertTrue(withTimeout(5_000) { state.first { it.startDestination == NavRoute.LockScreen } }.isShowWhenLocked)
        // runBlocking waits for its children, so the endless collector must be cancelled for the
        // test to return.
        ui.cancel()
    }

    @Test
    fun turningTheLockScreenOffHidesTheActivityFromIt() = runBlocking {
        val ui = launch(Dispatchers.Default) { viewModel.container.refCountStateFlow.collect {} }
        // the subscription-driven flows run once the layout has come in
        withTimeout(5_000) { viewModel.container.refCountStateFlow.first { it.layoutVariant != null } }
        // Only the stored setting changes, with no call on the view model; the hide side effect
        // must follow from the store alone.
        settings.setLockScreenEnabled(false)

        assertEquals(HideActivityOnLockScreen, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        ui.cancel()
    }
}
