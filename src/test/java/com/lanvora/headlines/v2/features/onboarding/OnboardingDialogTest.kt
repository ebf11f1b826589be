/*
 * Runs the onboarding dialog view model with onboarding not yet completed and the lock screen
 * setting off. It waits for the first destination other than NOTHING and checks the welcome
 * content served by the test backend, then presses continue. After the destination returns to
 * NOTHING, it checks the stored onboarding state, the lock screen setting turned on by the opt-in,
 * and the continue event in the analytics log.
 */
package com.lanvora.headlines.v2.features.onboarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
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
    private lateinit var testApp: TestApp
    /**
     * These are getters because testApp is only assigned in setUp. A stored initializer would read
     * the lateinit field at construction, before setUp, and throw.
     */
    private val preferences get() = SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component)
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()

    @Before
    fun setUp() {
        testApp = TestApp()
        // Both are reset so the dialog has onboarding to show, and so the final lock screen check
        // proves that continue switched the setting on.
        runBlocking { preferences.setOnboardingCompleted(false); settings.setLockScreenEnabled(false) }
    }

    @After
    fun tearDown() = testApp.stop()

    @Test
    fun theWelcomeDialogCompletesTheOnboardingWithTheUsersOptIn() = runBlocking {
        val viewModel = testApp.viewModel<DialogOnboardingViewModel>()

        val shown = withTimeout(5_000) { viewModel.container.stateFlow.first { it.destination != OnboardingDialogDestination.NOTHING } }
        assertEquals(OnboardingDialogDestination.WELCOME, shown.destination)
        assertEquals("Welcome to Headlines", shown.welcomeModel?.largeHeading)
        assertEquals("https://legal.example.com/terms", shown.welcomeModel?.privacyLinks?.get("Terms of use"))

        viewModel.onContinueClicked()

        withTimeout(5_000) { viewModel.container.stateFlow.first { it.destination == OnboardingDialogDestination.NOTHING } }
        assertTrue(preferences.isOnboardingCompleted())
        assertTrue(preferences.getLastShownTimestamp() != null)
        // the user kept the opt-in: headlines are on
        assertTrue(settings.isLockScreenEnabled())
        // Analytics events are read back from the Robolectric log under the Firebase Analytics
        // tag. The check matches only the event name prefix and the two parameters somewhere in
        // the message, so parameter order does not matter.
        assertTrue(
            ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any {
                it.msg.startsWith("event onboarding_dialog_continue {") && "dialog=WELCOME" in it.msg && "opt_in=true" in it.msg
            }
        )
    }
}
