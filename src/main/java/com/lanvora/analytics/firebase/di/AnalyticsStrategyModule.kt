/*
 * Binds AnalyticsStrategy to a singleton FirebaseAnalyticsStrategy built from the Firebase client,
 * the global properties factory, the dispatcher and the disabled-events source.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.FirebaseAnalyticsStrategy
import com.lanvora.analytics.firebase.GlobalEventPropertiesFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsStrategyModule {

    /**
     * Singleton scope matters because each strategy owns a coroutine scope. A fresh instance per
     * injection would create a new scope each time.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        firebaseAnalytics: FirebaseAnalytics,
        globalEventPropertiesFactory: GlobalEventPropertiesFactory,
        dispatcher: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource
    ): AnalyticsStrategy =
        FirebaseAnalyticsStrategy(firebaseAnalytics, globalEventPropertiesFactory, dispatcher, disableEventDataSource)
}
