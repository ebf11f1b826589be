/*
 * Renders the disable-with-feedback screen in a Robolectric ComponentActivity under an empty
 * Compose rule and drives it like a user. The Disable button starts disabled, and ticking the
 * first toggleable reason enables it. Pressing it must navigate back exactly once and leave the
 * lock screen setting off, after setUp had turned it on. Each step waits because loading and
 * choice handling happen off the main thread.
 */
package com.lanvora.headlines.v2.features.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.settings.view.DisableScreenView
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.AppDisableSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DisableScreenViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var testApp: TestApp
    /**
     * The activity is only built here. The test sets it up before setting content, and tearDown
     * takes it through pause, stop and destroy.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()

    @Before
    fun setUp() {
        testApp = TestApp()
        runBlocking { settings.setLockScreenEnabled(true) }
    }

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        testApp.stop()
        // a Compose dispatch left queued on the main looper would stall later Compose tests
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTickedReasonEnablesDisableWhichTurnsHeadlinesOffAndLeaves() {
        val viewModel = testApp.viewModel<DisableSettingsViewModel>()
        var backs = 0
        // Counts back navigations so the test can wait for, and then check, exactly one.
        val navigation = object : AppDisableSettingsNavigation { override fun navigateBack() { backs++ } }
        activity.setup().get().setContent { DisableScreenView(appNavigator = navigation, model = viewModel) }

        // the page loads off the main thread
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Disable").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Disable").assertIsNotEnabled()
        // The first toggleable reason is scrolled into view before it is clicked.
        compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        // the view model takes the choice off the main thread
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Disable").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Disable").performScrollTo().performClick()
        compose.waitUntil(5_000) { backs == 1 }

        assertEquals(1, backs)
        assertFalse(runBlocking { settings.isLockScreenEnabled() })
    }
}
