/*
 * Applies a change to whether the lock screen feature is on, and sends user-made changes to the
 * server. setAppEnabled first stores the flag, records it as an analytics user property and turns
 * the lock screen service on or off. Only after that, and only for a USER_ACTION trigger, does it
 * push the value remotely. When online, the push runs in the injected IO scope and the caller does
 * not wait for it. When offline, a unique one-time worker carrying the flag is queued to run once
 * a network is available. The remote call itself goes through the NetworkRepository base via
 * setRemoteAppEnablement.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ChangeAppEnablementRepository(
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
    cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource,
    private val changeAppEnablementWorkerScheduler: ChangeAppEnablementWorker.Scheduler,
    private val coroutineScopeIo: CoroutineScope
) : NetworkRepository<Boolean>(cacheSessionDataSource), ChangeAppEnablementUtil {
    companion object {
        private const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
    }

    /**
     * Local state changes in the same way for every trigger, so the lock screen service always
     * follows the stored flag, even when no remote update is made.
     */
    override suspend fun setAppEnabled(isEnabled: Boolean, trigger: ChangeAppEnablementUtil.Trigger) {
        settingsPreferences.setLockScreenEnabled(isEnabled)
        // The property value is the string "true" or "false".
        userPropertiesLogger.setUserProperty(LOCKSCREEN_ENABLED, isEnabled.toString())
        if (isEnabled) {
            lockScreenServiceUtil.enable()
        } else {
            lockScreenServiceUtil.disable()
        }
        // Any other trigger stops here: the change stays local, and no request or worker is
        // created.
        if (trigger == ChangeAppEnablementUtil.Trigger.USER_ACTION) {
            if (connectionTypeUtil.isConnected()) {
                // launch returns at once, so setAppEnabled can finish before the server has the
                // new value.
                coroutineScopeIo.launch {
                    setRemoteAppEnablement(isEnabled)
                }
            } else {
                Timber.d("App enablement - Changing app enablement to $isEnabled when connected.")
                // The worker reads the new enablement state from its input data
                val inputData = Data.Builder().putBoolean(ChangeAppEnablementWorker.IS_ENABLED_KEY, isEnabled).build()
                // Every offline change uses the same unique work name with REPLACE, so a newer
                // change replaces any pending one. For example, disabling and then re-enabling
                // while offline leaves a single worker carrying true.
                oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
                    "ChangeAppEnablementWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<ChangeAppEnablementWorker>()
                        .setInputData(inputData)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .build()
                )
            }
        }
    }

    /**
     * Suspends until executeRemoteRequest returns. It is the call the connected path above
     * launches with the new flag.
     */
    suspend fun setRemoteAppEnablement(isEnabled: Boolean) {
        executeRemoteRequest(remoteSetAppEnablementDataSource, isEnabled)
    }
}
