package com.lanvora.headlines.v2.workers

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import com.lanvora.headlines.v2.receivers.ReceiverTestComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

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

    @Test
    fun theEssentialConfigSyncMarksTheConfigsReady() = runBlocking {
        val worker = TestListenableWorkerBuilder<EssentialConfigSyncWorker>(context)
            .setWorkerFactory(component.workerFactory()).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(true, graph.backend.session.hasEssentialConfigs())
    }
}
