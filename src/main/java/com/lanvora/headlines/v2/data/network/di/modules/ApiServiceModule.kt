/*
 * Builds the one gRPC stub the remote data sources share. provideAPIServiceStub opens a channel to
 * the backend host and port, picks TLS or plaintext from the config, and adds the optional client
 * interceptor; the SSLContext it uses comes from provideSSLConnectionsFactory.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.BackendConfig
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.ClientInterceptor
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import javax.net.ssl.SSLContext

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {

    /**
     * Calling init with three nulls uses the platform's default key managers, trust managers and
     * random source.
     */
    @Provides
    @Reusable
    fun provideSSLConnectionsFactory(): SSLContext = SSLContext.getInstance("TLS").apply { init(null, null, null) }

    /** The headlines.backend.address setting, when set, replaces the configured address. */
    @Provides
    @Singleton
    fun provideAPIServiceStub(
        sslContext: SSLContext,
        @ApplicationContext context: Context,
        backendConfig: BackendConfig,
        clientInterceptor: ClientInterceptor?,
    ): HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub {
        val config = backendConfig.withAddressSetting()
        val builder = OkHttpChannelBuilder.forAddress(config.host, config.port)
        // usePlaintext sends unencrypted traffic; with TLS the socket factory comes from the
        // injected SSLContext.
        if (config.useTls) builder.sslSocketFactory(sslContext.socketFactory) else builder.usePlaintext()
        clientInterceptor?.let { builder.intercept(it) }
        return HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(builder.build())
    }
}
