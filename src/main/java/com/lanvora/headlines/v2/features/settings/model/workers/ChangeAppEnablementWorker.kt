/*
 * Runs as WorkManager work that pushes one lock screen enablement value to the backend through
 * ChangeAppEnablementRepository. The value arrives as input data under IS_ENABLED_KEY; Hilt
 * supplies the repository, and WorkManager supplies the context and params.
 */
package com.lanvora.headlines.v2.features.settings.model.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Sends a lock screen enablement change made while offline, once the device is connected.
 */
@HiltWorker
class ChangeAppEnablementWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing input value is read as enabled, that is true.
        changeAppEnablementRepository.setRemoteAppEnablement(inputData.getBoolean(IS_ENABLED_KEY, true))
        // Success is returned whenever the call returns normally.
        return Result.success()
    }

    /** The worker's scheduler binding; the repository enqueues the work itself. */
    object Scheduler

    companion object {
        const val IS_ENABLED_KEY = "is_enabled"
    }
}
