package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    @Provides
    @Singleton
    fun provideAppInfoUtil(
        @ApplicationContext context: Context,
        notificationManager: NotificationManager,
        cacheSessionDataSource: CacheSessionDataSource,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
    ): AppInfoUtil =
        AppInfoUtilImpl(context, notificationManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource)
}
