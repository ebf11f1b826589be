package com.lanvora.headlines.v2.analytics

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.headlines.stubs.BackendServer
import com.lanvora.headlines.v2.data.network.TestBackend
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class EventsTest {

    private val backend = TestBackend()

    @Before
    fun setUp() = backend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun eventsWaitOnTheDeviceUntilTheRecoveryWorkerDeliversThem() = runBlocking {
        // the event service is down when the event happens
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(EventServiceConfig.ADDRESS_PROPERTY, "127.0.0.1:$port")
        val events = backend.backendEventsSource()

        events.sendEvent("screen_view", mapOf("screen" to "settings"))
        assertEquals(1, backend.eventsDatabase.eventDao().count())

        val service = BackendServer(File("stubs/data/backend.json"), port).apply { start() }
        try {
            val worker = TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(backend.context)
                .setWorkerFactory(object : WorkerFactory() {
                    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                        PeriodicEventsRecoveryWorker(appContext, workerParameters, events)
                }).build()
            // the worker asks to be retried until the channel has reconnected
            var result = worker.doWork()
            repeat(25) { if (result == ListenableWorker.Result.retry()) result = worker.doWork().also { delay(200) } }
            assertEquals(ListenableWorker.Result.success(), result)
            assertEquals("settings", service.events.single { it.name == "screen_view" }.paramsMap["screen"])
            assertEquals(0, backend.eventsDatabase.eventDao().count())
        } finally {
            service.stop()
        }
    }

    @Test
    fun aDisabledEventIsNotSentToFirebase() {
        backend.context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0).edit().putBoolean("screen_view", true).commit()
        val firebase = backend.firebaseAnalytics()

        firebase.trackEvent("screen_view")
        firebase.trackEvent("settings_open")

        val logged = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }
        assertFalse(logged.any { it.startsWith("event screen_view ") })
        assertTrue(logged.any { it.startsWith("event settings_open ") })
    }

    @Test
    fun userPropertiesDescribeTheAppAndTheDevice() = runBlocking {
        val tracker = FirebaseUserPropertiesTracker(
            FirebaseUserPropertiesLoggerImpl(Firebase.analytics),
            AnalyticsModule().provideCommonFirebaseUserPropertiesFactory(
                backend.deviceInfoUtil, SystemAppUtil(backend.context, backend.appInfoUtil), backend.appInfoUtil,
                ScreenDimensionUserPropertyFactory(backend.deviceInfoUtil),
            ),
            LockScreenUserPropertiesFactory(backend.telephony),
        )

        tracker.trackUserProperties()

        val logged = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }
        assertTrue(logged.contains("user property is_system_app=false"))
        assertTrue(logged.contains("user property sim_operator_name=Carrier"))
        assertTrue(logged.any { Regex("user property screen_diagonal_inches=\\d+\\.\\d").matches(it) })
    }
}
