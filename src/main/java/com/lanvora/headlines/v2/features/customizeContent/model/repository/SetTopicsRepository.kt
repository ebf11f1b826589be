/*
 * Saves the user's topic selection: on the device first, then to the backend, and through
 * WorkManager when the send fails. setTopics rewrites the cached topics' isSelected flags and then
 * calls sendSelectedTopics. SetTopicsWorker calls that same method later with the ids kept in its
 * input data, so both paths send the same request.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.lanvora.headlines.proto.SetTopicsResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import timber.log.Timber

/**
 * The selection is stored on the device at once and sent to the backend; a selection the backend
 * did not get is sent again by [SetTopicsWorker] once the device is connected.
 */
class SetTopicsRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val setTopicsWorkerScheduler: SetTopicsWorker.Scheduler
) : NetworkRepository<List<String>>(cacheSessionDataSource), SetTopicsUtil {

    override suspend fun setTopics(selectedTopicIds: List<String>) {
        // Only topics already in the cache are updated; an id with no cached topic is not stored
        // but is still sent. Example: the cache holds a, b and c and the ids are c and d, so c
        // becomes selected, a and b become unselected, and c and d are sent.
        cacheTopicsDataSource.cache(cacheTopicsDataSource.get().map { it.copy(isSelected = it.id in selectedTopicIds) })
        if (sendSelectedTopics(selectedTopicIds) is NetworkResult.Failure) {
            Timber.d("Set topics - sending $selectedTopicIds when connected.")
            // One pending selection at most: a newer one replaces it.
            oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
                SetTopicsWorker.WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SetTopicsWorker>()
                    .setInputData(
                        Data.Builder().putStringArray(SetTopicsWorker.TOPIC_IDS_KEY, selectedTopicIds.toTypedArray()).build()
                    )
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            )
        }
    }

    suspend fun sendSelectedTopics(selectedTopicIds: List<String>): NetworkResult<SetTopicsResponse> =
        executeRemoteRequest(remoteSetTopicsDataSource, selectedTopicIds)
}
