/*
 * Fetches upgrade information via the shared gRPC stub. authenticate() obtains a session from
 * NetworkCallAuthenticator; execute() carries the token it is given as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.upgrade

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetUpgradeInfoRequest
import com.lanvora.headlines.proto.GetUpgradeInfoResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteUpgradeInfoDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<Unit, GetUpgradeInfoResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * With a Unit param only a newly built app context goes in the request, and any gRPC error is
     * thrown from this suspend function.
     */
    override suspend fun execute(param: Unit, authToken: String): GetUpgradeInfoResponse =
        stub.getUpgradeInfo(
            GetUpgradeInfoRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
