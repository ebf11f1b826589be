/*
 * Sends a stored topic selection in the background after the first send failed.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** Sends a topic selection the backend did not get; WorkManager retries it until it does. */
@HiltWorker
class SetTopicsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val setTopicsRepository: SetTopicsRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Missing input becomes an empty list, and that empty list is still sent.
        val topicIds = inputData.getStringArray(TOPIC_IDS_KEY)?.toList().orEmpty()
        // A failed send asks WorkManager to run the work again under its backoff; only a success
        // ends it.
        return when (setTopicsRepository.sendSelectedTopics(topicIds)) {
            is NetworkResult.Success -> Result.success()
            is NetworkResult.Failure -> Result.retry()
        }
    }

    /** The worker's scheduler binding; the repository enqueues the work itself. */
    object Scheduler

    companion object {
        /**
         * WORK_NAME names the unique work, so the REPLACE policy in SetTopicsRepository acts on
         * this single queued send.
         */
        const val WORK_NAME = "SetTopicsWorker"
        const val TOPIC_IDS_KEY = "topic_ids"
    }
}
