/*
 * Fetches content items for a set of directives over the shared gRPC stub. authenticate() asks
 * NetworkCallAuthenticator for a session, and execute() sends the token it is given as
 * authorization metadata on the call.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteContentItemsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<ContentItemsRequestParam, GetContentItemsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * Copies every field of the param into the request: directives are appended in list order, an
     * empty list sends none, and the token and layout go in as given beside a fresh app context.
     */
    override suspend fun execute(param: ContentItemsRequestParam, authToken: String): GetContentItemsResponse =
        stub.getContentItems(
            GetContentItemsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .addAllDirectives(param.directives)
                .setContentRequestToken(param.contentRequestToken)
                .setContentItemLayout(param.contentItemLayout)
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
