/*
 * Drives the settings and privacy settings view models against the test app's backend. The first
 * test loads the settings links, stops the server and expects a new view model to load the same
 * links. It then follows the privacy screen's delete-my-data dialog to its web view side effect,
 * all from the cached settings. The second test turns the headlines toggle off through its
 * confirmation dialog and checks that navigation goes to the disable-with-feedback page while the
 * stored setting stays on.
 */
package com.lanvora.headlines.v2.features.settings

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.settings.view.DialogRightButtonClick
import com.lanvora.headlines.v2.features.settings.view.HeadlinesToggleClick
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsSideEffect
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    private lateinit var testApp: TestApp
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()

    @Before
    fun setUp() {
        testApp = TestApp()
        runBlocking { settings.setLockScreenEnabled(true) }
    }

    @After
    fun tearDown() = testApp.stop()

    /**
     * Waits for the first state that has link items and returns its settings model, so callers
     * never see an earlier state without links.
     */
    private fun SettingsViewModel.awaitLinks() = runBlocking {
        withTimeout(5_000) { container.stateFlow.first { it.settingsModel.linkItems.isNotEmpty() } }.settingsModel
    }

    @Test
    fun settingsFromTheBackendAreCachedForWhenItCannotBeReached() = runBlocking {
        val loaded = testApp.viewModel<SettingsViewModel>().awaitLinks()
        assertEquals(listOf("Terms of use", "Privacy Policy", "Send feedback"), loaded.linkItems.map { it.displayLabel })
        assertEquals("Privacy settings", loaded.privacyItem?.displayLabel)

        testApp.server.stop()
        // A new view model loads again here. With the server stopped, equal links show that the
        // settings were cached.
        assertEquals(loaded.linkItems, testApp.viewModel<SettingsViewModel>().awaitLinks().linkItems)

        // the privacy screen reads the privacy block of the cached settings
        val privacy = testApp.viewModel<PrivacySettingsViewModel>()
        // Waiting for the delete item makes sure the privacy block has loaded before the click is
        // sent.
        withTimeout(5_000) { privacy.container.stateFlow.first { it.privacySettingsModel.deleteMyDataItem != null } }
        privacy.onDeleteMyDataClick()
        val dialog = withTimeout(5_000) {
            privacy.container.stateFlow.first { it.dialogNavigation != PrivacySettingsDialogNavigation.Nothing }
        }.dialogNavigation as PrivacySettingsDialogNavigation.DeleteMyData
        assertEquals("Delete your data?", dialog.dialog.title)
        // Confirming emits the delete page's address as a web view side effect, read from the
        // cached privacy block.
        privacy.onDialogConfirm()
        assertEquals(
            PrivacySettingsSideEffect.OpenInWebView("https://privacy.example.com/delete"),
            withTimeout(5_000) { privacy.container.sideEffectFlow.first() },
        )
    }

    @Test
    fun turningHeadlinesOffIsConfirmedThenLeadsToTheFeedbackPage() = runBlocking {
        val viewModel = testApp.viewModel<SettingsViewModel>()
        // The toggle must first show as checked, matching the setting turned on in setUp.
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.settingsModel.headlinesToggle?.isChecked == true } }
        val navigation = ArrayList<String>()
        // Records each navigation by name so the test can compare both count and order.
        val appNavigation = object : AppSettingsNavigation {
            override fun navigateBack() { navigation += "back" }
            override fun navigateToPrivacySettings() { navigation += "privacy" }
            override fun navigateToDisableWithFeedback() { navigation += "disable" }
        }
        val uriHandler = object : UriHandler { override fun openUri(uri: String) {} }
        // handleNavigation runs as its own coroutine on the IO dispatcher, alongside the test's
        // waits on the runBlocking thread. It is cancelled once the navigation has arrived.
        val screen = launch(Dispatchers.IO) { viewModel.handleNavigation(appNavigation, uriHandler, mutableStateOf(false), mutableStateOf("")) }

        viewModel.onAction(HeadlinesToggleClick)
        val asked = withTimeout(5_000) { viewModel.container.stateFlow.first { it.dialogNavigation != DialogNavigation.Nothing } }
        assertEquals("Turn off Headlines?", (asked.dialogNavigation as DialogNavigation.DisableHeadlines).dialog.title)

        viewModel.onAction(DialogRightButtonClick)
        // Polls every 20 ms for the navigation that the dialog's right button triggers.
        withTimeout(5_000) { while (navigation.isEmpty()) delay(20) }
        screen.cancel()
        assertEquals(listOf("disable"), navigation)
        // the feedback page turns headlines off, not the settings screen
        assertTrue(settings.isLockScreenEnabled())
    }
}
