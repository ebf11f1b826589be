package com.lanvora.headlines.v2.features.settings.model.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a ChangeAppEnablementWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface ChangeAppEnablementWorker_AssistedFactory extends WorkerAssistedFactory<ChangeAppEnablementWorker> {
}
