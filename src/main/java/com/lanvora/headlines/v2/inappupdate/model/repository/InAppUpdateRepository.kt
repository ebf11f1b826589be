package com.lanvora.headlines.v2.inappupdate.model.repository

import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/**
 * Injected into the carousel lock screen's view model; none of its members is written yet.
 */
class InAppUpdateRepository(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager,
)
