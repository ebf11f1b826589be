/*
 * Provides the Retrofit client for URL events, on its own OkHttp client with the shared
 * interceptor and a whole-call timeout from the config. The binding is unscoped, so each injection
 * builds new clients. Retrofit needs a base URL ending in a slash, even though absolute event URLs
 * replace it.
 */
package com.lanvora.sharedlibs.urlevent.di.module

import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UrlEventTrackerModule {

    @Provides
    fun provideUrlEventTrackerClient(config: UrlEventTrackerConfig, interceptor: RetrofitClientInterceptor): UrlEventTrackerClient =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .callTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                    .build(),
            )
            .build()
            .create(UrlEventTrackerClient::class.java)
}
