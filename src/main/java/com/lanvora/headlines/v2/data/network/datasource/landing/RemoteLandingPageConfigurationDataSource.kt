/*
 * Fetches the landing page configuration using the shared gRPC stub. authenticate() delegates to
 * NetworkCallAuthenticator for a session; execute() sends the token it is handed as authorization
 * metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.landing

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteLandingPageConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetLandingPageConfigurationResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * With a Unit param, nothing but an app context goes in the request, made fresh per call; a
     * failed call throws from this suspend function rather than returning a response.
     */
    override suspend fun execute(param: Unit, authToken: String): GetLandingPageConfigurationResponse =
        stub.getLandingPageConfiguration(
            GetLandingPageConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
