/*
 * Fetches the onboarding configuration with the shared gRPC stub. authenticate() passes through to
 * NetworkCallAuthenticator; execute() carries the token it receives as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.onboarding

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteOnboardingConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetOnboardingConfigurationResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * With param Unit the request holds only the app context, built anew on each call rather than
     * cached; one request is sent per call, and a gRPC error is thrown from this suspend function.
     */
    override suspend fun execute(param: Unit, authToken: String): GetOnboardingConfigurationResponse =
        stub.getOnboardingConfiguration(
            GetOnboardingConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
