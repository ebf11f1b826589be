/*
 * Provides the single coroutine stub that RemoteSendEventsDataSource sends through. It applies the
 * address setting to the injected config and opens an OkHttp gRPC channel to the resulting host
 * and port. The config's flag chooses between TLS with the injected SSLContext and plaintext.
 */
package com.lanvora.analytics.backend.data.network.modules

import android.content.Context
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import lanvora.services.event.api.EventServiceAPIGrpcKt

@Module
@InstallIn(SingletonComponent::class)
class EventServiceAPIModule {

    /** The lanvora.events.address setting, when set, replaces the configured address. */
    @Provides
    @Singleton
    fun provideAPIServiceStub(
        sslContext: SSLContext,
        @ApplicationContext context: Context,
        eventServiceConfig: EventServiceConfig,
    ): EventServiceAPIGrpcKt.EventServiceAPICoroutineStub {
        val config = eventServiceConfig.withAddressSetting()
        val builder = OkHttpChannelBuilder.forAddress(config.host, config.port)
        // The override from withAddressSetting always has useTls false, so it always gets a
        // plaintext channel.
        if (config.useTls) builder.sslSocketFactory(sslContext.socketFactory) else builder.usePlaintext()
        return EventServiceAPIGrpcKt.EventServiceAPICoroutineStub(builder.build())
    }
}
