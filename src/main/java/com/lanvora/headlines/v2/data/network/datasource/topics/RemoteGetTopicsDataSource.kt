/*
 * Fetches the available topics over the shared gRPC stub. authenticate() relies on
 * NetworkCallAuthenticator for a session; execute() puts the given token in the call's
 * authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteGetTopicsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetTopicsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * This takes no input: the request holds just the app context, built anew each time, so the
     * response is whatever the backend sends for that context.
     */
    override suspend fun execute(param: Unit, authToken: String): GetTopicsResponse =
        stub.getTopics(
            GetTopicsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
