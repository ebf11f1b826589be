package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a DailyWorker for WorkManager; HiltWorkerFactory finds it under the worker's class name.
 */
@AssistedFactory
public interface DailyWorker_AssistedFactory extends WorkerAssistedFactory<DailyWorker> {
}
