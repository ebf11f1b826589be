/*
 * Serves the lock screen configuration cache-first and records the last model it produced in a
 * state flow that two derived flows read. A cache hit and a network success both build the model
 * from the stored entity with the same mapper, so a caller gets identical results either way. A
 * network failure returns a failure result and leaves the state flow as it was. Nothing here
 * starts a fetch on its own: the flows stay empty or null until a caller runs
 * fetchLockScreenConfiguration or getLockScreenConfiguration.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration

import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toLockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toLockscreenConfigurationEntity
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * The lock screen configuration: fetched from the backend once, then served from its cache.
 *
 * The constructor is the one the Dagger component calls; the enablement, settings, string, image,
 * device, disabled events, scope, remote config and telephony dependencies
 * serve the configuration's other uses, which are not written yet.
 */
@Singleton
class LockscreenConfigurationRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLockscreenConfigurationDataSource: RemoteLockscreenConfigurationDataSource,
    changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    stringResolver: StringResolver,
    imageUtil: ImageUtil,
    deviceInfoUtil: DeviceInfoUtil,
    disableEventDataSource: DisableEventDataSource,
    coroutineScope: CoroutineScope,
    remoteConfig: HeadlinesRemoteConfig,
    telephonyInfoUtil: TelephonyInfoUtil,
) : NetworkRepository<Unit>(cacheSessionDataSource) {
    /**
     * Serializes whole fetches, including the cache read. When two callers start with an empty
     * cache, the second waits, then reads the cache again instead of sending a second network
     * request.
     */
    private val fetchMutex = Mutex()

    /**
     * Null until the first successful read; later reads overwrite it and failures leave it
     * unchanged. StateFlow drops a value equal to the current one, so repeated cache hits do not
     * re-emit an equal model.
     */
    private val configuration = MutableStateFlow<LockScreenConfigurationModel?>(null)

    /** The cached configuration, else the backend's (see [fetchLockScreenConfiguration]); null when that fails. */
    suspend fun getLockScreenConfiguration(): LockScreenConfigurationModel? =
        (fetchLockScreenConfiguration() as? DomainResult.Success)?.data

    /**
     * The cached configuration, else the backend's, cached on the way. Concurrent callers wait for
     * one fetch.
     */
    suspend fun fetchLockScreenConfiguration(): DomainResult<LockScreenConfigurationModel> = fetchMutex.withLock {
        // The return leaves fetchLockScreenConfiguration from inside the lambda. withLock is
        // inline and unlocks in a finally block, so the mutex is released on this path too.
        cacheLockscreenConfigurationDataSource.getConfiguration()?.let {
            return DomainResult.Success(it.toLockScreenConfigurationModel().also { model -> configuration.value = model })
        }

        when (val networkResult = fetchFromNetwork(remoteLockscreenConfigurationDataSource, Unit)) {
            is NetworkResult.Failure -> {
                // The state flow is not touched here, so observers keep the last good
                // configuration; the throwable is passed on as the failure's cause.
                Timber.d(networkResult.error.throwable, "Lockscreen Config Fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(cause = networkResult.error.throwable))
            }

            is NetworkResult.Success -> {
                // Cached before it is published, so the next call is a cache hit. The model comes
                // from the entity, not the response, so unknown enum names are already defaulted:
                // for example, an unrecognized layout name arrives as DEFAULT.
                val entity = networkResult.data.toLockscreenConfigurationEntity()
                cacheLockscreenConfigurationDataSource.cache(entity)
                DomainResult.Success(entity.toLockScreenConfigurationModel().also { configuration.value = it })
            }
        }
    }

    /** The layout of the configuration read last; null until one is read. */
    fun layoutVariantFlow(): Flow<LayoutVariantModel?> = configuration.map { it?.layoutVariant }

    /** Whether the lock screen shows the notifications shortcut, once a configuration is read. */
    fun dynamicNotificationEnabledFlow(): Flow<Boolean> =
        configuration.filterNotNull().map { it.displayNotificationsShortcut }
}
