/*
 * Runs the app's workers through its WorkManager configuration's worker factory and checks their
 * effects. Each periodic worker is enqueued once as unique work, even after scheduling again. The
 * essential-config sync marks the session. The daily worker logs a device_active event. The
 * foreground-service check sends a further START_FOREGROUND start. The Wi-Fi duration worker
 * reports the stored total in minutes. Results are read from the session data source and from the
 * analytics lines in ShadowLog, polled where the work finishes on other threads.
 */
package com.lanvora.headlines.v2.workers

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The workers that the app schedules at start-up, run through its WorkManager configuration's worker factory. */
@RunWith(AndroidJUnit4::class)
class WorkersTest {

    private lateinit var testApp: TestApp
    /**
     * A getter, so it always reads from the current test's component.
     */
    private val session get() = SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get()
    /**
     * Returns all analytics messages so far, in logging order.
     */
    private fun analytics() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }

    @Before
    fun setUp() {
        testApp = TestApp()
        // the settings' store outlives each test
        runBlocking { testApp.component.createCacheSettingsPreferencesDataSource().setLockScreenEnabled(true) }
    }

    @After
    fun tearDown() = testApp.stop()

    /**
     * Polls every 20 ms until read gives a non-null value, and throws after ten seconds.
     */
    private suspend fun <T : Any> await(read: () -> T?): T = withTimeout(10_000) {
        var value = read()
        while (value == null) { delay(20); value = read() }
        value
    }

    @Test
    fun eachPeriodicWorkerIsEnqueuedOnce() = runBlocking {
        val workManager = testApp.component.createOneTimeWorkerScheduler().workManager
        val names = listOf(DailyWorker.WORK_NAME, WifiDurationLogWorker.WORK_NAME, ForegroundServiceCheckWorker.WORK_NAME)
        // the app schedules them at start-up; scheduling again keeps them
        await { names.all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() }.takeIf { it } }
        testApp.app.workersUtil.scheduleWorkers()

        for (name in names) {
            val works = workManager.getWorkInfosForUniqueWork(name).get()
            // The work name is the assertion message, so a failure names the work that broke.
            assertEquals(name, 1, works.size)
            // A non-null periodicityInfo marks the work as periodic rather than one-time.
            assertEquals(name, true, works.single().periodicityInfo != null)
        }
    }

    /**
     * The app's worker factory builds the worker with its dependencies, as in the app, and get()
     * blocks until the work returns its result.
     */
    private inline fun <reified W : ListenableWorker> run(): ListenableWorker.Result =
        TestListenableWorkerBuilder<W>(testApp.app).setWorkerFactory(testApp.app.workManagerConfiguration.workerFactory)
            .build().startWork().get()

    @Test
    fun theEssentialConfigSyncMarksTheConfigsReady() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), run<EssentialConfigSyncWorker>())
        assertEquals(true, session.hasEssentialConfigs())
    }

    @Test
    fun theOtherWorkersReportTheDeviceAndKeepTheServiceUp() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), run<DailyWorker>())
        assertTrue(analytics().any { it.startsWith("event device_active") && "play_services_available=false" in it })

        // the app starts the service at the end of its start-up (after its user properties): that start is taken first
        val shadowApp = shadowOf(testApp.app)
        // Each nextStartedService call takes the next recorded start request off the queue, so a
        // request with another action is dropped and the poll continues.
        val foregroundStart = { shadowApp.nextStartedService?.takeIf { it.action == LockScreenService.START_FOREGROUND } }
        await { analytics().firstOrNull { it.startsWith("user property is_system_app=") } }
        await(foregroundStart)
        // The worker's own start request must follow, separate from the start-up's request
        // consumed above.
        assertEquals(ListenableWorker.Result.success(), run<ForegroundServiceCheckWorker>())
        await(foregroundStart)

        // 180,000 ms is three minutes, which the worker reports as 3.
        session.setUserInWifiDuration(3 * 60_000L)
        assertEquals(ListenableWorker.Result.success(), run<WifiDurationLogWorker>())
        assertTrue(analytics().contains("user property user_in_wifi_duration=3"))
    }
}
