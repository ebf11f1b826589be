package com.lanvora.headlines.v2.data.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import io.grpc.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BackendSessionTest {

    /** Reaches the remote calls of a [NetworkRepository] as its subclasses do. */
    private class Calls<P>(session: CacheSessionDataSource) : NetworkRepository<P>(session) {
        suspend fun <R> fetch(source: RemoteDataSource<P, R>, param: P) = fetchFromNetwork(source, param)
    }

    private val backend = TestBackend()
    private val server = backend.server
    private val session = backend.session
    private val stub get() = backend.stub
    private val authenticator get() = backend.authenticator
    private val appContextFactory get() = backend.appContextFactory

    @Before
    fun connect() = backend.start()

    @After
    fun disconnect() = backend.stop()

    @Test
    fun userChoicesReachTheBackend() = runBlocking {
        val result = Calls<Boolean>(session).fetch(RemoteSetAppEnablementDataSource(stub, authenticator, appContextFactory), false)

        assertTrue(result is NetworkResult.Success)
        assertEquals(false, server.appEnabled)
        assertEquals("Carrier", appContextFactory.create().userInfo.deviceInfo.simOperatorName)
    }

    @Test
    fun aRejectedTokenIsRenewedOnce() = runBlocking {
        session.setAuthToken("expired-elsewhere")

        val result = Calls<Boolean>(session).fetch(RemoteSetAppEnablementDataSource(stub, authenticator, appContextFactory), true)

        assertTrue(result is NetworkResult.Success)
        assertNotEquals("expired-elsewhere", session.getAuthToken())
        assertEquals(true, server.appEnabled)
    }

    @Test
    fun errorsAndAnUnreachableBackendBecomeFailures() = runBlocking {
        val topics = Calls<List<String>>(session)
        val setTopics = RemoteSetTopicsDataSource(stub, authenticator, appContextFactory)

        val refused = topics.fetch(setTopics, listOf("no-such-topic"))
        assertEquals(Status.Code.INVALID_ARGUMENT, Status.fromThrowable((refused as NetworkResult.Failure).error.throwable).code)

        server.stop()
        val unreachable = topics.fetch(setTopics, listOf("topic-local"))
        assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable((unreachable as NetworkResult.Failure).error.throwable).code)
    }
}
