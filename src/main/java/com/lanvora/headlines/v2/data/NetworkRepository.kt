/*
 * Base for repositories that call the backend: fetchFromNetwork repeats executeRemoteRequest,
 * which takes the token from CacheSessionDataSource or renews it. Renewal writes the new token and
 * its lifespan back to that cache, so later calls from any subclass reuse them.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.network.NetworkError
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import io.grpc.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs remote requests inside the backend session: a missing token is fetched first, and a call
 * the backend rejects as UNAUTHENTICATED is retried once with a new token. Every other failure
 * becomes [NetworkResult.Failure]; cancellation is passed on.
 */
abstract class NetworkRepository<P>(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val retries: Int = 0,
) {
    /** [executeRemoteRequest], tried again up to `retries` more times while it fails. */
    protected suspend fun <R> fetchFromNetwork(
        dataSourceClient: RemoteDataSource<P, R>,
        requestParam: P,
    ): NetworkResult<R> {
        // With retries 0 the repeat never runs and one attempt is made; with retries 2 there are
        // up to three attempts, stopping at the first Success.
        var result = executeRemoteRequest(dataSourceClient, requestParam)
        repeat(retries) {
            if (result is NetworkResult.Success) return result
            result = executeRemoteRequest(dataSourceClient, requestParam)
        }
        return result
    }

    protected suspend fun <R> executeRemoteRequest(dataSource: RemoteDataSource<P, R>, param: P): NetworkResult<R> =
        try {
            val authToken = cacheSessionDataSource.getAuthToken()?.takeIf { it.isNotEmpty() }
                ?: renewAuthToken(dataSource, rejectedToken = null)
            val response = try {
                dataSource.execute(param, authToken)
            } catch (e: Exception) {
                // Only UNAUTHENTICATED earns a second call with a renewed token; if that call
                // fails too, its error goes to the outer catch rather than to another renewal.
                if (Status.fromThrowable(e).code != Status.Code.UNAUTHENTICATED) throw e
                dataSource.execute(param, renewAuthToken(dataSource, rejectedToken = authToken))
            }
            NetworkResult.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(NetworkError(e))
        }

    /**
     * Concurrent callers authenticate one at a time; a caller that finds a token stored by another
     * in the meantime, other than the one the backend rejected, takes it instead.
     */
    private suspend fun renewAuthToken(dataSource: RemoteDataSource<P, *>, rejectedToken: String?): String =
        authenticationLock.withLock {
            val storedToken = cacheSessionDataSource.getAuthToken()
            // Example: caller A was rejected with token T and waits while B stores U; A then
            // returns U, but authenticates itself if the store still holds T.
            if (!storedToken.isNullOrEmpty() && storedToken != rejectedToken) return storedToken
            val response = dataSource.authenticate()
            cacheSessionDataSource.setAuthToken(response.authToken)
            cacheSessionDataSource.setTokenLifespanInMillis(response.tokenLifespanInMillis)
            response.authToken
        }

    private companion object {
        /**
         * It lives in the companion, so one lock covers every subclass and instance.
         */
        val authenticationLock = Mutex()
    }
}
