/*
 * Binds app-level utilities in the singleton component. AppInfoUtil and SetTopicsUtil are kept as
 * one instance each. LockScreenServiceUtilImpl is unscoped and is built anew, with all six of its
 * dependencies, on every injection. SetTopicsUtil is served by SetTopicsRepository, so code asking
 * for the interface gets the repository.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Another class named UtilsModule exists in the network module package; Hilt tells them apart by
 * package, so both can install in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    /**
     * One AppInfoUtilImpl for the whole app, built from the application context, the notification
     * manager and both cache data sources.
     */
    @Provides
    @Singleton
    fun provideAppInfoUtil(
        @ApplicationContext context: Context,
        notificationManager: NotificationManager,
        cacheSessionDataSource: CacheSessionDataSource,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
    ): AppInfoUtil =
        AppInfoUtilImpl(context, notificationManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource)

    /**
     * The interface resolves to SetTopicsRepository, which receives the session and topic caches,
     * the remote topics source and both worker schedulers, in constructor order.
     */
    @Provides
    @Singleton
    fun provideSetTopicsUtil(
        cacheSessionDataSource: CacheSessionDataSource,
        remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
        cacheTopicsDataSource: CacheTopicsDataSource,
        oneTimeWorkerScheduler: OneTimeWorkerScheduler,
        setTopicsWorkerScheduler: SetTopicsWorker.Scheduler
    ): SetTopicsUtil =
        SetTopicsRepository(
            cacheSessionDataSource, remoteSetTopicsDataSource, cacheTopicsDataSource, oneTimeWorkerScheduler,
            setTopicsWorkerScheduler
        )

    /** The service util needs the context alone; the lock screen's state is read where it is enabled. */
    @Provides
    fun provideLockscreenServiceUtil(
        @ApplicationContext context: Context,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        coroutineScope: CoroutineScope,
        androidVersionUtil: AndroidVersionUtil,
        permissionUtil: PermissionUtil,
        remoteConfig: HeadlinesRemoteConfig
    ): LockScreenServiceUtilImpl =
        LockScreenServiceUtilImpl(context, cacheSettingsPreferencesDataSource, coroutineScope, androidVersionUtil, permissionUtil, remoteConfig)
}
