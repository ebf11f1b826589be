package com.lanvora.headlines.v2.inappupdate.model.repository

import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/**
 * The in-app update state; injected into the carousel lock screen's view model too.
 */
class InAppUpdateRepository(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager,
) {
    /** Kept until the app has been replaced by the update, see [takeStartedUpdateVersionCode]. */
    suspend fun setUpdateStarted(availableVersionCode: Int) =
        cacheInAppUpdateDataSource.setStartedUpdateVersionCode(availableVersionCode)

    suspend fun takeStartedUpdateVersionCode(): Int? = cacheInAppUpdateDataSource.takeStartedUpdateVersionCode()
}
