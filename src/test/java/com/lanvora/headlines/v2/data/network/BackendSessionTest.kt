/*
 * Sends remote calls through the app's gRPC session to an in-process backend that TestApp starts
 * before each test and stops after it. [Calls] reaches the protected fetchFromNetwork of a
 * NetworkRepository. Each test thus drives a remote data source from the component the way a
 * repository would, then checks the NetworkResult and what the server recorded.
 */
package com.lanvora.headlines.v2.data.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import io.grpc.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app's gRPC session to the backend, from its component. */
@RunWith(AndroidJUnit4::class)
class BackendSessionTest {

    /** Reaches the remote calls of a [NetworkRepository] as its subclasses do. */
    private class Calls<P>(session: CacheSessionDataSource) : NetworkRepository<P>(session) {
        /**
         * Passes straight through, so the result is whatever fetchFromNetwork makes of the call,
         * failures included.
         */
        suspend fun <R> fetch(source: RemoteDataSource<P, R>, param: P) = fetchFromNetwork(source, param)
    }

    private lateinit var testApp: TestApp
    /**
     * Getters rather than stored values: testApp is only assigned in [connect], so reading it
     * while the instance is constructed would throw.
     */
    private val component get() = testApp.component
    private val session get() = SingletonCImpl.cacheSessionDataSourceProvider(component).get()

    @Before
    fun connect() {
        testApp = TestApp()
    }

    @After
    fun disconnect() = testApp.stop()

    @Test
    fun userChoicesReachTheBackend() = runBlocking {
        // Set on the component's own TelephonyManager before the call, so the device info the app
        // builds picks it up.
        shadowOf(SingletonCImpl.accessProvideTelephonyManagerProvider(component).get()).setSimOperatorName("Carrier")

        val result = Calls<Boolean>(session).fetch(SingletonCImpl.createRemoteSetAppEnablementDataSource(component), false)

        assertTrue(result is NetworkResult.Success)
        assertEquals(false, testApp.server.appEnabled)
        assertEquals("Carrier", component.createAppContextFactory().create().userInfo.deviceInfo.simOperatorName)
    }

    @Test
    fun aRejectedTokenIsRenewedOnce() = runBlocking {
        // A token the server does not accept; the call must still succeed, with the session
        // holding a different token afterwards.
        session.setAuthToken("expired-elsewhere")

        val result = Calls<Boolean>(session).fetch(SingletonCImpl.createRemoteSetAppEnablementDataSource(component), true)

        assertTrue(result is NetworkResult.Success)
        assertNotEquals("expired-elsewhere", session.getAuthToken())
        assertEquals(true, testApp.server.appEnabled)
    }

    @Test
    fun errorsAndAnUnreachableBackendBecomeFailures() = runBlocking {
        val topics = Calls<List<String>>(session)
        val setTopics = SingletonCImpl.createRemoteSetTopicsDataSource(component)

        val refused = topics.fetch(setTopics, listOf("no-such-topic"))
        // The server rejects an unknown topic id; the failure keeps the gRPC status, read back
        // from its throwable.
        assertEquals(Status.Code.INVALID_ARGUMENT, Status.fromThrowable((refused as NetworkResult.Failure).error.throwable).code)

        // With the server stopped, the same call comes back as a Failure with UNAVAILABLE.
        testApp.server.stop()
        val unreachable = topics.fetch(setTopics, listOf("topic-local"))
        assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable((unreachable as NetworkResult.Failure).error.throwable).code)
    }
}
