package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration

import com.lanvora.headlines.v2.core.network.NetworkResult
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
 * The constructor is the one the Dagger component calls, without its analytics DisableEventDataSource;
 * the enablement, settings, string, image, device, scope, remote config and telephony dependencies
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
    coroutineScope: CoroutineScope,
    remoteConfig: HeadlinesRemoteConfig,
    telephonyInfoUtil: TelephonyInfoUtil,
) : NetworkRepository<Unit>(cacheSessionDataSource) {
    private val fetchMutex = Mutex()

    /**
     * The cached configuration, else the backend's, cached on the way; null when there is none
     * cached and the fetch fails. Concurrent callers wait for one fetch.
     */
    suspend fun getLockScreenConfiguration(): LockScreenConfigurationModel? = fetchMutex.withLock {
        cacheLockscreenConfigurationDataSource.getConfiguration()?.let { return it.toLockScreenConfigurationModel() }

        when (val networkResult = fetchFromNetwork(remoteLockscreenConfigurationDataSource, Unit)) {
            is NetworkResult.Failure -> {
                Timber.d(networkResult.error.throwable, "Lockscreen Config Fetch failed")
                null
            }

            is NetworkResult.Success -> {
                val entity = networkResult.data.toLockscreenConfigurationEntity()
                cacheLockscreenConfigurationDataSource.cache(entity)
                entity.toLockScreenConfigurationModel()
            }
        }
    }
}
