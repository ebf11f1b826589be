package com.lanvora.headlines.v2.features.onboarding

import android.app.KeyguardManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.features.changeAppEnablementRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class OnboardingDialogTest {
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
    fun theWelcomeDialogCompletesTheOnboardingWithTheUsersOptIn() = runBlocking {
        val preferences = CacheOnboardingPreferencesDataSource(context)
        preferences.setOnboardingCompleted(false)
        backend.settings.setLockScreenEnabled(false)
        val configuration = CacheOnboardingConfigurationDataSource(CacheModule().provideDatabase(context).onboardingConfigurationDao())
        val permissionUtil = PermissionUtilImpl(context, AndroidVersionUtil())
        val upgradeInfoUtil = UpgradeInfoUtilImpl(backend.settings)
        val cmpCore = object : CMPCore { override suspend fun observeConsent() {} }
        val firebase = backend.firebaseAnalytics()
        val viewModel = DialogOnboardingViewModel(
            SavedStateHandle(),
            OnboardingDialogRepository(
                preferences, configuration, FlowConfigFactory(preferences, upgradeInfoUtil, permissionUtil, cmpCore),
                DefaultVariantModelsModule().provideDefaultWelcomeDialogVariant(),
                OnboardingRepository(
                    backend.session, RemoteOnboardingConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                    configuration, preferences, TimeUtilImpl(),
                ),
                TimeUtilImpl(),
            ),
            preferences,
            OnboardingEventsTracker(OnboardingVariant(upgradeInfoUtil, permissionUtil, backend.session), firebase, backend.backendAnalytics(), object : CMPEventsTracker {}),
            permissionUtil, backend.changeAppEnablementRepository(),
            AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!),
            LockScreenErrorTrackerImpl(firebase), object : UserCentrics { override suspend fun getConsentString() = "" },
            backend.firebase, cmpCore, backend.appInfoUtil, object : WebViewRequestInterceptor {},
        )

        val shown = withTimeout(5_000) { viewModel.container.stateFlow.first { it.destination != OnboardingDialogDestination.NOTHING } }
        assertEquals(OnboardingDialogDestination.WELCOME, shown.destination)
        assertEquals("Welcome to Headlines", shown.welcomeModel?.largeHeading)
        assertEquals("https://legal.example.com/terms", shown.welcomeModel?.privacyLinks?.get("Terms of use"))

        viewModel.onContinueClicked()

        withTimeout(5_000) { viewModel.container.stateFlow.first { it.destination == OnboardingDialogDestination.NOTHING } }
        assertTrue(preferences.isOnboardingCompleted())
        assertTrue(preferences.getLastShownTimestamp() != null)
        // the user kept the opt-in: headlines are on
        assertTrue(backend.settings.isLockScreenEnabled())
        assertTrue(
            ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any {
                it.msg.startsWith("event onboarding_dialog_continue {") && "dialog=WELCOME" in it.msg && "opt_in=true" in it.msg
            }
        )
    }
}
