/*
 * Builds the HTTP stack for native ad trackers: a singleton OkHttpClient carrying the User-Agent
 * interceptor, and a Retrofit NativeAdTrackerClient on top of it, rooted at the configured base
 * URL.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClientForRetrofit(retrofitClientInterceptor: RetrofitClientInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(retrofitClientInterceptor).build()

    /**
     * This is unscoped, so each injection makes a new Retrofit and service proxy over the one
     * shared client; baseUrl rejects a URL that has path segments but does not end in a slash.
     */
    @Provides
    fun provideNativeAdTrackerClient(config: NativeAdTrackerConfig, okHttpClient: OkHttpClient): NativeAdTrackerClient =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .build()
            .create(NativeAdTrackerClient::class.java)
}
