/*
 * Sends real broadcasts to the app's receivers under Robolectric and checks their effects. A
 * screen off then on, or a task reorder, posts a full-screen notification aimed at MainActivity,
 * and a disabled lock screen posts none. Boot and package-replaced broadcasts appear as analytics
 * events in ShadowLog. Each test gets a fresh TestApp in setUp, with the lock screen enabled and
 * onboarding completed, and stops it in tearDown. Receivers run on the paused main looper, so each
 * test drives it through awaitMain before asserting.
 */
package com.lanvora.headlines.v2.receivers

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The receivers as the app registers them (the screen receiver at start-up, the others in the manifest). */
@RunWith(AndroidJUnit4::class)
class ReceiversTest {

    /**
     * Set in setUp, so each test has its own app.
     */
    private lateinit var testApp: TestApp
    private val context get() = testApp.app
    /**
     * This and the getters below re-read testApp on each use, so they always follow the current
     * test's app.
     */
    private val component get() = testApp.component
    private val settings get() = component.createCacheSettingsPreferencesDataSource()

    @Before
    fun setUp() {
        testApp = TestApp()
        // the stores outlive each test: the gate's inputs are set here
        runBlocking {
            settings.setLockScreenEnabled(true)
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(component).setOnboardingCompleted(true)
        }
    }

    @After
    fun tearDown() = testApp.stop()

    /** Runs the main looper (where receivers and the launch run) until [done], for up to ten seconds. */
    private fun awaitMain(done: () -> Boolean) {
        // 200 rounds with a 50 ms sleep give the ten seconds. If done never turns true, the method
        // simply returns and the caller's assertion reports the failure.
        repeat(200) {
            // Runs every task queued on the paused main looper, so broadcasts delivered there are
            // handled before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep lets work on other threads progress and post its results back to the main
            // looper.
            Thread.sleep(50)
        }
    }

    /** The activity that the lock screen's full-screen notification opens, if one is posted. */
    private fun lockScreenActivity(): String? = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .firstNotNullOfOrNull { it.fullScreenIntent }?.let { shadowOf(it).savedIntent.component?.className }

    private fun turnScreenOffAndOn() {
        // Set before the broadcasts, so the screen-off and screen-on handling already finds the
        // flag set.
        runBlocking { SingletonCImpl.cacheSessionDataSourceProvider(component).get().setHasEssentialConfigs() }
        // The order matters: the screen goes off first and then comes back on.
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // the funnel takes the states in order: once the screen is on again, the screen off is done
        val lockScreenState = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(component).get()
        // Returns after ten seconds even if the state never reaches SCREEN_ON. The callers'
        // assertions then catch it.
        awaitMain { lockScreenState.screenStateFlow.value == DeviceScreenState.SCREEN_ON }
    }

    @Test
    fun turningTheScreenOffAndOnShowsTheLockScreen() {
        turnScreenOffAndOn()

        // The full-screen intent's target is compared by class name.
        assertEquals(MainActivity::class.java.name, lockScreenActivity())
    }

    @Test
    fun aDisabledLockScreenIsNotShown() {
        // Overrides the enabled flag that setUp wrote, before the screen cycle runs.
        runBlocking { settings.setLockScreenEnabled(false) }

        turnScreenOffAndOn()

        // Null means no posted notification carries a full-screen intent.
        assertNull(lockScreenActivity())
    }

    @Test
    fun aTasksReorderBringsTheLockScreenBack() {
        // The action is the receiver's own constant, so the broadcast reaches it as it would in
        // the app.
        context.sendBroadcast(Intent(TasksReorderReceiver.ACTION_REORDER_TASKS))
        awaitMain { lockScreenActivity() != null }

        assertEquals(MainActivity::class.java.name, lockScreenActivity())
    }

    @Test
    fun theBootIsTracked() {
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // A lambda, so the same check serves both as awaitMain's condition and as the final
        // assertion.
        val tracked = { ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any { it.msg.startsWith("event boot_completed") } }
        awaitMain(tracked)

        // Needed because awaitMain returns quietly on a timeout.
        assertTrue(tracked())
    }

    @Test
    fun anInAppUpdateThatWasStartedIsTrackedAsInstalledOnceTheAppIsReplaced() {
        val inAppUpdates = component.createInAppUpdateRepository()
        // This version code is recorded as started, and the replaced-package event must echo it
        // back.
        runBlocking { inAppUpdates.setUpdateStarted(304300) }

        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // Matches the event name and the version_code parameter in the same log line.
        val installed = { ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any { it.msg.startsWith("event inapp_update_installed") && "version_code=304300" in it.msg } }
        awaitMain(installed)

        assertTrue(installed())
        // Null here shows that the receiver took the recorded version code, leaving nothing for a
        // later replace.
        assertNull(runBlocking { inAppUpdates.takeStartedUpdateVersionCode() })
    }
}
