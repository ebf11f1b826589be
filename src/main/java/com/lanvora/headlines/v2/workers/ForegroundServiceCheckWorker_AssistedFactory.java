package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a ForegroundServiceCheckWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface ForegroundServiceCheckWorker_AssistedFactory extends WorkerAssistedFactory<ForegroundServiceCheckWorker> {
}
