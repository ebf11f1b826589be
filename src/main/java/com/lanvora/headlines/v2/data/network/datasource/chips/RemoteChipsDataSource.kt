/*
 * Fetches chips from the backend over the shared gRPC stub. authenticate() delegates to
 * NetworkCallAuthenticator, while execute() needs a token, which it sends as authorization
 * metadata next to a fresh app context.
 */
package com.lanvora.headlines.v2.data.network.datasource.chips

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetChipsRequest
import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteChipsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetChipsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * The param is Unit, so the request holds only the app context, which the factory creates anew
     * on every call.
     */
    override suspend fun execute(param: Unit, authToken: String): GetChipsResponse =
        stub.getChips(
            GetChipsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
