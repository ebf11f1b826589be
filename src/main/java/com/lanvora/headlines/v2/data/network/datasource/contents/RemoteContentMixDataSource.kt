/*
 * Fetches the content mix over the shared gRPC stub. authenticate() obtains a session through
 * NetworkCallAuthenticator; execute() takes a token and attaches it as authorization metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.GetContentMixRequest
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteContentMixDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<ContentMixRequestParam, GetContentMixResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * Each field of ContentMixRequestParam maps to one request field unchanged, so no count is
     * checked or clamped here: a preClickCount of -1 is sent as -1. The app context is created
     * anew for each call.
     */
    override suspend fun execute(param: ContentMixRequestParam, authToken: String): GetContentMixResponse =
        stub.getContentMix(
            GetContentMixRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .setPreClickCount(param.preClickCount)
                .setPostClickCount(param.postClickCount)
                .setLayoutVariant(param.layoutVariant)
                .setContentLimit(param.contentLimit)
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
