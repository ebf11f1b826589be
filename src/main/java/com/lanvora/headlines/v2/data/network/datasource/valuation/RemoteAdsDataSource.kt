/*
 * Fetches ads for a set of directives over the shared gRPC stub. authenticate() goes through
 * NetworkCallAuthenticator; execute() sends the given token as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetAdsRequest
import com.lanvora.headlines.proto.GetAdsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteAdsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<AdsRequestParam, GetAdsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * Directives are appended in list order, with none sent when the list is empty, and the
     * content request token is copied as is, alongside an app context made for this call.
     */
    override suspend fun execute(param: AdsRequestParam, authToken: String): GetAdsResponse =
        stub.getAds(
            GetAdsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .addAllDirectives(param.directives)
                .setContentRequestToken(param.contentRequestToken)
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
