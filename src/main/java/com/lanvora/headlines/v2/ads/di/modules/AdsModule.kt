/*
 * Binds one AttributionWrapper for the whole app, built on the application context so the wrapper
 * never holds an activity.
 */
package com.lanvora.headlines.v2.ads.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AdsModule {
    companion object {
        /**
         * JvmStatic lets Dagger call the companion's provider as a static method.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideAds(@ApplicationContext context: Context): AttributionWrapper = AttributionWrapper(context)
    }
}
