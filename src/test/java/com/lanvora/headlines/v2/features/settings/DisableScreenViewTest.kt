package com.lanvora.headlines.v2.features.settings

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
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.features.changeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.view.DisableScreenView
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.AppDisableSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class DisableScreenViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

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
    fun aTickedReasonEnablesDisableWhichTurnsHeadlinesOffAndLeaves() {
        runBlocking { backend.settings.setLockScreenEnabled(true) }
        val strings = StringResolver(context.resources)
        val viewModel = DisableSettingsViewModel(
            DisableSettingsRepository(
                CacheSettingsConfigurationDataSource(CacheModule().provideDatabase(context).settingsDao()), strings, backend.appInfoUtil,
            ),
            backend.changeAppEnablementRepository(), DisablePageEventTracker(backend.firebaseAnalytics(), backend.backendAnalytics()),
            SavedStateHandle(), strings, Dispatchers.IO, backend.appInfoUtil,
        )
        var backs = 0
        val navigation = object : AppDisableSettingsNavigation { override fun navigateBack() { backs++ } }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { DisableScreenView(appNavigator = navigation, model = viewModel) }

        // the page loads off the main thread
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Disable").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Disable").assertIsNotEnabled()
        compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        // the view model takes the choice off the main thread
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Disable").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Disable").performScrollTo().performClick()
        compose.waitUntil(5_000) { backs == 1 }

        assertEquals(1, backs)
        assertFalse(runBlocking { backend.settings.isLockScreenEnabled() })
    }
}
