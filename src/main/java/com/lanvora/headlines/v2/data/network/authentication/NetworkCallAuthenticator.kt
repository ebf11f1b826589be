/*
 * Holds the two steps every remote data source relies on: authenticate() sends the app context to
 * open a session, and authorizationHeaders() puts a token string into the metadata of a later
 * call.
 */
package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import io.grpc.Metadata

/** Opens a session with the backend and carries its token on the calls that need one. */
class NetworkCallAuthenticator(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val appContextFactory: AppContextFactory,
) {
    suspend fun authenticate(): AuthenticateResponse =
        stub.authenticate(AuthenticateRequest.newBuilder().setAppContext(appContextFactory.create()).build())

    /**
     * Builds new Metadata on each call, holding the token exactly as given, with no scheme prefix
     * added.
     */
    fun authorizationHeaders(authToken: String): Metadata =
        Metadata().apply { put(AUTHORIZATION_HEADER, authToken) }

    companion object {
        val AUTHORIZATION_HEADER: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
