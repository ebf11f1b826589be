package com.lanvora.headlines.v2.features.settings

import android.app.KeyguardManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.features.changeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.view.DialogRightButtonClick
import com.lanvora.headlines.v2.features.settings.view.HeadlinesToggleClick
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsSideEffect
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import kotlinx.coroutines.Dispatchers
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
    private val backend = TestBackend()
    private val context = backend.context
    private val database = CacheModule().provideDatabase(context)
    private val cmpCore = object : CMPCore { override suspend fun observeConsent() {} }

    @Before
    fun setUp() {
        backend.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @After
    fun tearDown() = backend.stop()

    private fun settingsRepository() = SettingsRepository(
        CacheSettingsConfigurationDataSource(database.settingsDao()), backend.settings,
        RemoteSettingsDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
        backend.appInfoUtil, StringResolver(context.resources), backend.session,
        DefaultVariantModelsModule().provideDefaultOffBoardingVariant(),
        CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context), cmpCore,
        backend.deviceInfoUtil, PermissionUtilImpl(context, AndroidVersionUtil()),
    )

    private fun settingsViewModel(): SettingsViewModel {
        val firebase = backend.firebaseAnalytics()
        return SettingsViewModel(
            SavedStateHandle(), settingsRepository(), backend.changeAppEnablementRepository(),
            SettingsEventTracker(firebase, backend.backendAnalytics(), object : CMPEventsTracker {}),
            SnackBarMsgStateProvider(backend.connectionTypeUtil),
            AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!),
            LockScreenErrorTrackerImpl(firebase), WebViewErrorTrackerImpl(firebase), backend.appInfoUtil,
            AdMobInspector(context), LockScreenStateUtilImpl(),
        )
    }

    @Test
    fun settingsFromTheBackendAreCachedForWhenItCannotBeReached() = runBlocking {
        val viewModel = settingsViewModel()
        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.settingsModel.linkItems.isNotEmpty() } }
        assertEquals(listOf("Terms of use", "Privacy Policy", "Send feedback"), loaded.settingsModel.linkItems.map { it.displayLabel })
        assertEquals("Privacy settings", loaded.settingsModel.privacyItem?.displayLabel)

        backend.stop()
        val offline = settingsRepository().getDomainResult()
        assertEquals(loaded.settingsModel.linkItems, (offline as DomainResult.Success).data.linkItems)

        // the privacy screen reads the privacy block of the cached settings
        val privacy = PrivacySettingsViewModel(
            SavedStateHandle(), SettingsEventTracker(backend.firebaseAnalytics(), backend.firebaseAnalytics(), object : CMPEventsTracker {}),
            PrivacySettingsRepository(CacheSettingsConfigurationDataSource(database.settingsDao()), StringResolver(context.resources)),
            SnackBarMsgStateProvider(backend.connectionTypeUtil), object : UserCentrics { override suspend fun getConsentString() = "" }, backend.firebase,
            WebViewErrorTrackerImpl(backend.firebaseAnalytics()), object : com.lanvora.headlines.v2.core.WebViewRequestInterceptor {},
            cmpCore, backend.appInfoUtil,
        )
        withTimeout(5_000) { privacy.container.stateFlow.first { it.privacySettingsModel.deleteMyDataItem != null } }
        privacy.onDeleteMyDataClick()
        val dialog = withTimeout(5_000) {
            privacy.container.stateFlow.first { it.dialogNavigation != PrivacySettingsDialogNavigation.Nothing }
        }.dialogNavigation as PrivacySettingsDialogNavigation.DeleteMyData
        assertEquals("Delete your data?", dialog.dialog.title)
        privacy.onDialogConfirm()
        assertEquals(
            PrivacySettingsSideEffect.OpenInWebView("https://privacy.example.com/delete"),
            withTimeout(5_000) { privacy.container.sideEffectFlow.first() },
        )
    }

    @Test
    fun turningHeadlinesOffIsConfirmedThenLeadsToTheFeedbackPage() = runBlocking {
        backend.settings.setLockScreenEnabled(true)
        val viewModel = settingsViewModel()
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.settingsModel.headlinesToggle?.isChecked == true } }
        val navigation = ArrayList<String>()
        val appNavigation = object : AppSettingsNavigation {
            override fun navigateBack() { navigation += "back" }
            override fun navigateToPrivacySettings() { navigation += "privacy" }
            override fun navigateToDisableWithFeedback() { navigation += "disable" }
        }
        val uriHandler = object : UriHandler { override fun openUri(uri: String) {} }
        val screen = launch(Dispatchers.IO) { viewModel.handleNavigation(appNavigation, uriHandler, mutableStateOf(false), mutableStateOf("")) }

        viewModel.onAction(HeadlinesToggleClick)
        val asked = withTimeout(5_000) { viewModel.container.stateFlow.first { it.dialogNavigation != DialogNavigation.Nothing } }
        assertEquals("Turn off Headlines?", (asked.dialogNavigation as DialogNavigation.DisableHeadlines).dialog.title)

        viewModel.onAction(DialogRightButtonClick)
        withTimeout(5_000) { while (navigation.isEmpty()) kotlinx.coroutines.delay(20) }
        screen.cancel()
        assertEquals(listOf("disable"), navigation)
        // the feedback page turns headlines off, not the settings screen
        assertTrue(backend.settings.isLockScreenEnabled())
    }
}
