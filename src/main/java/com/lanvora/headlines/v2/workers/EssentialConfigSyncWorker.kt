/*
 * Fetches the four configurations the lock screen needs and sets the session's essential-configs
 * flag only when none of the fetches failed. A retry reruns the whole set, so a config that
 * already arrived is fetched again. Scheduling goes straight to WorkManager as unique one-time
 * work under WORK_NAME.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Fetches the configurations the lock screen needs before it first shows (lock screen, onboarding,
 * topics, personalize screen) and marks them ready once all are on the device; retried until then.
 */
@HiltWorker
class EssentialConfigSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val onboardingRepository: OnboardingRepository,
    private val getTopicsRepository: GetTopicsRepository,
    private val customizeScreenConfigRepository: CustomizeScreenConfigRepository,
    private val cacheSessionDataSource: CacheSessionDataSource
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // listOf runs the calls in order, each awaited before the next, so an early failure
        // doesn't skip the rest.
        val results = listOf(
            lockscreenConfigurationRepository.fetchLockScreenConfiguration(),
            onboardingRepository.getDomainResult(),
            getTopicsRepository.getTopics(),
            customizeScreenConfigRepository.getDomainResult(),
        )
        // Only Failure counts here. For example, three Successes and one Failure give a retry and
        // leave the flag unset; any result that is not a Failure counts as done.
        if (results.any { it is DomainResult.Failure }) return Result.retry()
        // Reached only when all four results pass the check, so a partial set is never marked
        // ready.
        cacheSessionDataSource.setHasEssentialConfigs()
        return Result.success()
    }

    /** One sync at a time, when the device is connected. */
    object Scheduler {
        fun schedule(scheduler: OneTimeWorkerScheduler) {
            // KEEP drops the new request while work under this name is pending or running, so
            // repeated calls don't start parallel syncs. The run waits for a connected network.
            scheduler.workManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<EssentialConfigSyncWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build(),
            )
        }
    }

    companion object {
        const val WORK_NAME = "EssentialConfigSyncWorker"
    }
}
