/*
 * Saves the selected topic ids on the backend through the shared gRPC stub. authenticate()
 * delegates to NetworkCallAuthenticator; execute() sends the token it receives as authorization
 * metadata.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetTopicsRequest
import com.lanvora.headlines.proto.SetTopicsResponse
import com.lanvora.headlines.v2.data.network.RemoteDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

class RemoteSetTopicsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val networkCallAuthenticator: NetworkCallAuthenticator,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<List<String>, SetTopicsResponse> {
    override suspend fun authenticate(): AuthenticateResponse = networkCallAuthenticator.authenticate()

    /**
     * Ids are appended in list order and sent as given, duplicates included; an empty list sends a
     * request with no ids.
     */
    override suspend fun execute(param: List<String>, authToken: String): SetTopicsResponse =
        stub.setTopics(
            SetTopicsRequest.newBuilder()
                .setAppContext(appContextFactory.create())
                .addAllSelectedTopicIds(param)
                .build(),
            networkCallAuthenticator.authorizationHeaders(authToken),
        )
}
