package com.lanvora.analytics.backend.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a PeriodicEventsRecoveryWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface PeriodicEventsRecoveryWorker_AssistedFactory extends WorkerAssistedFactory<PeriodicEventsRecoveryWorker> {
}
