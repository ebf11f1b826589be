/*
 * Fetches settings from the backend via the shared gRPC stub. authenticate() forwards to
 * NetworkCallAuthenticator; execute() attaches the token passed to it as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetSettingsRequest
import com.lanvora.headlines.proto.GetSettingsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteSettingsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetSettingsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * With a Unit param the request is only a fresh app context, and a gRPC failure is thrown to
     * the caller of this suspend function.
     */
    override suspend fun execute(param: Unit, authToken: String): GetSettingsResponse =
        stub.getSettings(
            GetSettingsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
