/*
 * Offers the PeriodicEventsRecoveryWorker.Scheduler object as an injectable binding. It is
 * unscoped, but every call returns that same object.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EventsRecoveryWorkerModule {

    @Provides
    fun providesPeriodicEventsRecoveryScheduler(): PeriodicEventsRecoveryWorker.Scheduler =
        PeriodicEventsRecoveryWorker.Scheduler
}
