/*
 * Tests the analytics path of a running TestApp: events go to the backend event service or wait in
 * the local event cache until the recovery worker delivers them, Firebase tracking skips events
 * marked disabled, and user properties are logged. What reaches Firebase is checked through the
 * messages the app logs under FirebaseAnalytics.TAG, which ShadowLog keeps.
 */
package com.lanvora.headlines.v2.analytics

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.headlines.stubs.BackendServer
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class EventsTest {

    private lateinit var testApp: TestApp
    /**
     * A getter, so it always reads the current test's component.
     */
    private val component get() = testApp.component
    /**
     * The messages logged under the Firebase tag so far, oldest first.
     */
    private fun logged() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }

    @Before
    fun setUp() {
        testApp = TestApp()
    }

    @After
    fun tearDown() = testApp.stop()

    @Test
    fun eventsWaitOnTheDeviceUntilTheRecoveryWorkerDeliversThem() = runBlocking {
        val events = SingletonCImpl.accessProvideBackendEventSourceProvider(component).get()
        val cache = SingletonCImpl.createCacheEventDataSource(component)
        // the event service is down when the event happens
        testApp.server.stop()

        events.sendEvent("screen_view", mapOf("screen" to "settings"))
        // With the server stopped, the event must be in the cache, among the 50 oldest.
        assertTrue(cache.getOldestEvents(50).any { it.name == "screen_view" })

        val port = System.getProperty(EventServiceConfig.ADDRESS_PROPERTY)!!.substringAfterLast(':').toInt()
        val service = BackendServer(File("stubs/data/backend.json"), port).apply { start() }
        try {
            // the worker as WorkManager makes it from the app's configuration; it asks to be retried until the channel has reconnected
            val worker = TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(testApp.app)
                .setWorkerFactory(testApp.app.workManagerConfiguration.workerFactory).build()
            // The worker shares the app's worker factory, so it gets the same dependencies as work
            // WorkManager runs.
            var result = worker.doWork()
            // At most 51 runs in all, each retried run followed by 200 ms; once a result other
            // than retry comes, no more runs happen.
            repeat(50) { if (result == ListenableWorker.Result.retry()) result = worker.doWork().also { delay(200) } }
            assertEquals(ListenableWorker.Result.success(), result)
            // single fails on none or on two, so the event must have arrived exactly once, with
            // its parameter.
            assertEquals("settings", service.events.single { it.name == "screen_view" }.paramsMap["screen"])
            // Delivery must also empty the cache.
            assertEquals(0, cache.countEvents())
        } finally {
            service.stop()
        }
    }

    @Test
    fun aDisabledEventIsNotSentToFirebase() = runBlocking {
        // A true flag under an event's name marks it disabled; commit writes at once, before the
        // events below are tracked.
        SingletonCImpl.provideDisabledEventsSharedPreferencesProvider(component).get().edit().putBoolean("screen_view", true).commit()
        val firebase = SingletonCImpl.provideFirebaseAnalyticsProvider(component).get()

        firebase.trackEvent("screen_view")
        firebase.trackEvent("settings_open")

        // the strategy logs after the caller has moved on
        withTimeout(5_000) { while (logged().none { it.startsWith("event settings_open ") }) delay(20) }
        // Relies on settings_open, tracked second, logging after screen_view would have.
        assertFalse(logged().any { it.startsWith("event screen_view ") })
    }

    @Test
    fun userPropertiesDescribeTheAppAndTheDevice() = runBlocking {
        // MainApp tracks them at start-up; here again once the device has a SIM
        shadowOf(SingletonCImpl.accessProvideTelephonyManagerProvider(component).get()).setSimOperatorName("Carrier")

        testApp.app.userPropertiesTracker.trackUserProperties()

        val logged = logged()
        assertTrue(logged.contains("user property is_system_app=false"))
        assertTrue(logged.contains("user property sim_operator_name=Carrier"))
        // The diagonal is logged with one decimal, e.g. screen_diagonal_inches=6.1.
        assertTrue(logged.any { Regex("user property screen_diagonal_inches=\\d+\\.\\d").matches(it) })
    }
}
