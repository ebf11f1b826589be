/*
 * Binds AnalyticsStrategy to a single BackendAnalyticsStrategy built from the backend events
 * source, the injected dispatcher and the global params factory.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class BackendAnalyticsModule {

    /**
     * Singleton scope means every consumer shares one strategy instance and any state it holds.
     */
    @Provides
    @Singleton
    fun provideBackendAnalytics(
        backendEventsSource: BackendEventsSource,
        dispatcher: CoroutineDispatcher,
        backendGlobalParamsFactory: BackendGlobalParamsFactory,
    ): AnalyticsStrategy = BackendAnalyticsStrategy(backendEventsSource, dispatcher, backendGlobalParamsFactory)
}
