/*
 * Fetches the privacy configuration over the shared gRPC stub. A session comes from
 * authenticate(), which delegates to NetworkCallAuthenticator; execute() sends its token argument
 * as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.privacy

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetPrivacyConfigurationRequest
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemotePrivacyConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetPrivacyConfigurationResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * The param is Unit, so only a newly created app context goes in the request; the stub's
     * response is returned unchanged, and a failure is thrown.
     */
    override suspend fun execute(param: Unit, authToken: String): GetPrivacyConfigurationResponse =
        stub.getPrivacyConfiguration(
            GetPrivacyConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
