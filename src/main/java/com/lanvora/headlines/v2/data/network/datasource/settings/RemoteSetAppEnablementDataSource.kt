/*
 * Reports to the backend whether the app is enabled, over the shared gRPC stub. authenticate()
 * delegates to NetworkCallAuthenticator; execute() sends the token it gets as authorization
 * metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetAppEnablementRequest
import com.lanvora.headlines.proto.SetAppEnablementResponse
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteSetAppEnablementDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Boolean, SetAppEnablementResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * The Boolean param becomes isEnabled as is, so true reports enabled and false reports
     * disabled; the app context is created for each call.
     */
    override suspend fun execute(param: Boolean, authToken: String): SetAppEnablementResponse =
        stub.setAppEnablement(
            SetAppEnablementRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .setIsEnabled(param)
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
