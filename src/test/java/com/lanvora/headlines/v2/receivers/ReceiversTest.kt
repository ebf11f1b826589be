package com.lanvora.headlines.v2.receivers

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
@Config(application = ReceiverTestApp::class)
class ReceiversTest {

    private val graph = LockScreenGraph()
    private val context = graph.context
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    private lateinit var component: ReceiverTestComponent

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        graph.start()
        component = ReceiverTestComponent(graph)
        (context as ReceiverTestApp).component = component
        // the stores outlive each test: the gate's inputs are set here
        runBlocking {
            graph.backend.settings.setLockScreenEnabled(true)
            graph.onboardingPreferences.setOnboardingCompleted(true)
        }
    }

    @After
    fun tearDown() = graph.stop()

    /** Runs the main looper (where receivers and the launch run) until [done], for up to ten seconds. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The activity that the lock screen's full-screen notification opens, if one is posted. */
    private fun lockScreenActivity(): String? = shadowOf(notificationManager).allNotifications
        .firstNotNullOfOrNull { it.fullScreenIntent }?.let { shadowOf(it).savedIntent.component?.className }

    private fun turnScreenOffAndOn() {
        runBlocking { graph.backend.session.setHasEssentialConfigs() }
        context.registerReceiver(LockScreenStartReceiver(), LockScreenStartReceiver.intentFilter)
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // the funnel takes the states in order: once the screen is on again, the screen off is done
        awaitMain { graph.lockScreenStateUtil.screenStateFlow.value == DeviceScreenState.SCREEN_ON }
    }

    @Test
    fun turningTheScreenOffAndOnShowsTheLockScreen() {
        turnScreenOffAndOn()

        assertEquals(MainActivity::class.java.name, lockScreenActivity())
    }

    @Test
    fun aDisabledLockScreenIsNotShown() {
        runBlocking { graph.backend.settings.setLockScreenEnabled(false) }

        turnScreenOffAndOn()

        assertNull(lockScreenActivity())
    }

    @Test
    fun aTasksReorderBringsTheLockScreenBack() {
        context.sendBroadcast(Intent(TasksReorderReceiver.ACTION_REORDER_TASKS))
        awaitMain { lockScreenActivity() != null }

        assertEquals(MainActivity::class.java.name, lockScreenActivity())
    }

    @Test
    fun theBootIsTracked() {
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val tracked = { ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event boot_completed") } }
        awaitMain(tracked)

        assertTrue(tracked())
    }

    @Test
    fun anInAppUpdateThatWasStartedIsTrackedAsInstalledOnceTheAppIsReplaced() {
        runBlocking { component.inAppUpdateRepository.setUpdateStarted(304300) }

        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        val installed = { ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event inapp_update_installed") && "version_code=304300" in it.msg } }
        awaitMain(installed)

        assertTrue(installed())
        assertNull(runBlocking { component.inAppUpdateRepository.takeStartedUpdateVersionCode() })
    }
}
