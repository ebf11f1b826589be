package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a EssentialConfigSyncWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface EssentialConfigSyncWorker_AssistedFactory extends WorkerAssistedFactory<EssentialConfigSyncWorker> {
}
