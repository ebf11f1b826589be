/*
 * Provides the one SSLContext that the event service channel uses when TLS is on.
 */
package com.lanvora.analytics.backend.data.network.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import javax.net.ssl.SSLContext

@Module
@InstallIn(SingletonComponent::class)
class EventServiceBackendModule {

    /** TLS with the platform's trust, for the event service's own channel. */
    @Provides
    @Singleton
    fun provideSSLConnectionsFactory(): SSLContext = SSLContext.getInstance("TLS").apply { init(null, null, null) }
}
