/*
 * Fetches the personalize screen configuration through the shared gRPC stub. authenticate() hands
 * over to NetworkCallAuthenticator for a session; execute() needs a token and sends it as
 * authorization metadata on the request.
 */
package com.lanvora.headlines.v2.data.network.datasource.personalize

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemotePersonalizeScreenConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetPersonalizeScreenConfigurationResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * There is no input: param is Unit and the request carries only a fresh app context; the
     * response is returned as received, with no caching or retry here.
     */
    override suspend fun execute(param: Unit, authToken: String): GetPersonalizeScreenConfigurationResponse =
        stub.getPersonalizeScreenConfiguration(
            GetPersonalizeScreenConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
