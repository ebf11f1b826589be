/*
 * Fetches the lock screen configuration with the shared gRPC stub. A session comes from
 * NetworkCallAuthenticator through authenticate(); execute() takes a token and sends it in the
 * authorization metadata of the call.
 */
package com.lanvora.headlines.v2.data.network.datasource.configuration

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteLockscreenConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetLockscreenConfigurationResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * No input is needed, so param is Unit; the request carries just a new app context, and a
     * failed gRPC call surfaces as an exception from this suspend function.
     */
    override suspend fun execute(param: Unit, authToken: String): GetLockscreenConfigurationResponse =
        stub.getLockscreenConfiguration(
            GetLockscreenConfigurationRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
