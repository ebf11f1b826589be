/*
 * Provides the one BackendEventsSource, which joins the remote sender, the event cache and the
 * lost-data event factory. Both PeriodicEventsRecoveryWorker and BackendAnalyticsModule receive
 * this instance.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EventsSourceModule {

    /** The events are stamped by the cache, with the same clock. */
    @Provides
    @Singleton
    fun provideBackendEventSource(
        remoteSendEventsDataSource: RemoteSendEventsDataSource,
        cacheEventDataSource: CacheEventDataSource,
        lostDataEventFactory: LostDataEventFactory,
        eventTimeUtil: EventTimeUtil
    ): BackendEventsSource = BackendEventsSource(remoteSendEventsDataSource, cacheEventDataSource, lostDataEventFactory)
}
