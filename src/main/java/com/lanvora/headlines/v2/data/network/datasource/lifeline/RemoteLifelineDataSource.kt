/*
 * Sends a lifeline to the backend over the shared gRPC stub. authenticate() gets a session from
 * NetworkCallAuthenticator; execute() attaches the given token as authorization metadata and
 * reports the network flag and the send time.
 */
package com.lanvora.headlines.v2.data.network.datasource.lifeline

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SendLifelineRequest
import com.lanvora.headlines.proto.SendLifelineResponse
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** Sends a lifeline; the parameter tells whether Wi-Fi was switched off for it and the mobile network carried it. */
class RemoteLifelineDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Boolean, SendLifelineResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * The timestamp is read from the wall clock, in milliseconds since the epoch, while the
     * request is built, so each repeated call to execute() carries its own time rather than the
     * time of authentication.
     */
    override suspend fun execute(param: Boolean, authToken: String): SendLifelineResponse =
        stub.sendLifeline(
            SendLifelineRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .setIsOverMobileData(param)
                .setTimestampInMillis(System.currentTimeMillis())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
