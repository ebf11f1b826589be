/*
 * Runs GenericLandingViewModel from TestApp with the lock screen turned off in settings, so the
 * landing page offers to turn it back on. Choosing that action writes the setting and swaps the
 * items for lock screen, topics and settings entries. Choosing topics afterwards yields a
 * navigation side effect.
 */
package com.lanvora.headlines.v2.features.landing

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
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
    private lateinit var testApp: TestApp
    /**
     * A getter, since testApp is only assigned in [setUp]; each read creates the data source from
     * the current component.
     */
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()

    @Before
    fun setUp() {
        testApp = TestApp()
        // Written before any view model exists, so the first landing state is built from the
        // disabled setting.
        runBlocking { settings.setLockScreenEnabled(false) }
    }

    @After
    fun tearDown() = testApp.stop()

    @Test
    fun theLandingPageOffersToTurnHeadlinesBackOnThenItsScreens() = runBlocking {
        val viewModel = testApp.viewModel<GenericLandingViewModel>()
        // Waits at most 5 s for the first state that has landing content.
        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.appLanding != null } }.appLanding!!
        assertEquals("Your news, before you unlock", loaded.headerDescription)
        assertEquals(listOf(ItemAction.ACTION_ENABLE_HEADLINES, ItemAction.ACTION_SETTINGS), loaded.items.map { it.itemAction })

        viewModel.onAction(LandingItemClick(ItemAction.ACTION_ENABLE_HEADLINES, "Turn on Headlines"))
        val enabled = withTimeout(5_000) {
            // The item count changing to three is the sign the enable action was handled and the
            // page rebuilt.
            viewModel.container.stateFlow.first { it.appLanding!!.items.size == 3 }
        }.appLanding!!
        assertEquals(
            listOf(ItemAction.ACTION_LOCKSCREEN, ItemAction.ACTION_TOPICS, ItemAction.ACTION_SETTINGS),
            enabled.items.map { it.itemAction },
        )
        // The action persisted the setting too, not just the items shown.
        assertTrue(settings.isLockScreenEnabled())

        viewModel.onAction(LandingItemClick(ItemAction.ACTION_TOPICS, "Customize topics"))
        assertEquals(
            AppLandingSideEffects.Navigate(ItemAction.ACTION_TOPICS),
            withTimeout(5_000) { viewModel.container.sideEffectFlow.first() },
        )
    }
}
