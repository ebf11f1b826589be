package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a SetTopicsWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface SetTopicsWorker_AssistedFactory extends WorkerAssistedFactory<SetTopicsWorker> {
}
