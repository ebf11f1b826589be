/*
 * Checks app enablement changes made through the repository. Each change touches the stored lock
 * screen setting, a stop request to the lock screen service, the analytics user property and the
 * report to the test backend. A user change reaches the backend through unique WorkManager work
 * that needs a connected network, so offline changes queue and only the last one is sent once the
 * network returns. A backend-triggered change updates only the device. The last test reaches the
 * same change through the disable-with-feedback view model and its two tracking paths: the
 * analytics log and the backend event.
 */
package com.lanvora.headlines.v2.features.settings

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil.Trigger
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class SettingsTest {

    private lateinit var testApp: TestApp
    private val settings get() = testApp.component.createCacheSettingsPreferencesDataSource()
    private val repository get() = SingletonCImpl.changeAppEnablementRepositoryProvider(testApp.component).get()
    private val workManager get() = WorkManager.getInstance(testApp.app)

    @Before
    fun setUp() {
        testApp = TestApp()
        runBlocking { settings.setLockScreenEnabled(true) }
    }

    @After
    fun tearDown() = testApp.stop()

    /** The lock screen service was asked to stop once (the app may have started it at start-up). */
    private fun assertServiceStopped() = assertEquals(
        1, shadowOf(testApp.app).allStartedServices.count { it.action == LockScreenService.STOP_FOREGROUND },
    )

    @Test
    fun theUserTurnsTheLockScreenOff() = runBlocking {
        repository.setAppEnabled(false, Trigger.USER_ACTION)

        assertFalse(settings.isLockScreenEnabled())
        assertServiceStopped()
        assertTrue(ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any { it.msg == "user property lockscreen_enabled=false" })
        // the backend hears it off the caller's path
        withTimeout(5_000) { while (testApp.server.appEnabled == null) delay(20) }
        assertEquals(false, testApp.server.appEnabled)
    }

    @Test
    fun offlineTheChangeWaitsForTheNetworkAndOnlyTheLastOneIsSent() = runBlocking {
        // WorkManager hears of the network through the system's callbacks, delivered on the main thread
        testApp.setOnline(false)
        // Idling the main looper delivers the offline callback to WorkManager before any change is
        // made.
        shadowOf(Looper.getMainLooper()).idle()

        repository.setAppEnabled(false, Trigger.USER_ACTION)
        // Two changes in a row while offline must leave a single enqueued work item under the
        // unique name.
        repository.setAppEnabled(true, Trigger.USER_ACTION)

        val work = workManager.getWorkInfosForUniqueWork("ChangeAppEnablementWorker").get()
        assertEquals(1, work.count { it.state == WorkInfo.State.ENQUEUED })
        val pending = work.single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(NetworkType.CONNECTED, pending.constraints.requiredNetworkType)
        // Nothing may reach the server while offline.
        assertNull(testApp.server.appEnabled)

        testApp.setOnline(true)
        // the worker starts on the main thread
        withTimeout(10_000) {
            // Loops until the work reaches a finished state, idling the main looper each round so
            // the worker can start, and gives up after ten seconds.
            while (!workManager.getWorkInfoById(pending.id).get()!!.state.isFinished) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(pending.id).get()!!.state)
        // The server receives true, the second change, so the earlier false was never sent.
        assertEquals(true, testApp.server.appEnabled)
    }

    @Test
    fun aBackendTriggerChangesTheDeviceOnly() = runBlocking {
        repository.setAppEnabled(false, Trigger.BACKEND)

        assertFalse(settings.isLockScreenEnabled())
        assertServiceStopped()
        // Gives any stray asynchronous report time to arrive before asserting that the server
        // heard nothing and no work was enqueued.
        delay(200)
        assertNull(testApp.server.appEnabled)
        assertTrue(workManager.getWorkInfosForUniqueWork("ChangeAppEnablementWorker").get().isEmpty())
    }

    @Test
    fun theUserDisablesHeadlinesWithFeedback() = runBlocking {
        val viewModel = testApp.viewModel<DisableSettingsViewModel>()
        // no settings configuration from the backend yet: the page comes from the app's resources
        val page = withTimeout(5_000) { viewModel.container.stateFlow.first { it.disableSettingsModel != null } }
        assertEquals("Why are you turning off Headlines?", page.disableSettingsModel!!.autoFeedbackModel.title)

        viewModel.onDisable()

        // The disable side effect comes first, and by then the setting is already off.
        assertEquals(OnDisableAction, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertFalse(settings.isLockScreenEnabled())
        // both strategies send after the intent has moved on
        withTimeout(5_000) {
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg.startsWith("event disable_headlines {") }) delay(20)
        }
        // Waits for a backend event with that name; single then requires that exactly one was
        // sent.
        val sent = withTimeout(5_000) {
            while (testApp.server.events.none { it.name == "disable_headlines" }) delay(20)
            testApp.server.events.single { it.name == "disable_headlines" }
        }
        // Event parameters arrive as strings, so the flag is compared with "false".
        assertEquals("false", sent.paramsMap["lockscreen_enabled"])
    }
}
