package com.lanvora.headlines.v2.workers

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import com.lanvora.headlines.v2.receivers.ReceiverTestComponent
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class WorkersTest {

    private val graph = LockScreenGraph()
    private val context = graph.context
    private lateinit var component: ReceiverTestComponent

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        graph.start()
        component = ReceiverTestComponent(graph)
        // the settings' store outlives each test
        runBlocking { graph.backend.settings.setLockScreenEnabled(true) }
    }

    @After
    fun tearDown() = graph.stop()

    @Test
    fun eachPeriodicWorkerIsEnqueuedOnce() = runBlocking {
        component.workersUtil.scheduleWorkers()
        component.workersUtil.scheduleWorkers()

        val workManager = WorkManager.getInstance(context)
        for (name in listOf(DailyWorker.WORK_NAME, WifiDurationLogWorker.WORK_NAME, ForegroundServiceCheckWorker.WORK_NAME)) {
            val works = workManager.getWorkInfosForUniqueWork(name).get()
            assertEquals(name, 1, works.size)
            assertEquals(name, true, works.single().periodicityInfo != null)
        }
    }

    private suspend inline fun <reified W : ListenableWorker> run(): ListenableWorker.Result =
        TestListenableWorkerBuilder<W>(context).setWorkerFactory(component.workerFactory()).build().startWork().get()

    @Test
    fun theEssentialConfigSyncMarksTheConfigsReady() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), run<EssentialConfigSyncWorker>())
        assertEquals(true, graph.backend.session.hasEssentialConfigs())
    }

    @Test
    fun theOtherWorkersReportTheDeviceAndKeepTheServiceUp() = runBlocking {
        val analytics = { ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg } }

        assertEquals(ListenableWorker.Result.success(), run<DailyWorker>())
        assertTrue(analytics().any { it.startsWith("event device_active") && "play_services_available=false" in it })

        assertEquals(ListenableWorker.Result.success(), run<ForegroundServiceCheckWorker>())
        assertEquals(LockScreenService.START_FOREGROUND, shadowOf(context as Application).nextStartedService.action)

        graph.backend.session.setUserInWifiDuration(3 * 60_000L)
        assertEquals(ListenableWorker.Result.success(), run<WifiDurationLogWorker>())
        assertTrue(analytics().contains("user property user_in_wifi_duration=3"))
    }
}
