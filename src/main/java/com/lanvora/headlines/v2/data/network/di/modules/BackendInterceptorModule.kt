/*
 * Supplies the nullable ClientInterceptor that provideAPIServiceStub injects, as a singleton
 * binding whose value is null.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.grpc.ClientInterceptor
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BackendInterceptorModule {

    /** No interceptor: the channel is built without one. */
    @Provides
    @Singleton
    fun provideBackendInterceptor(): ClientInterceptor? = null
}
