package com.lanvora.headlines.v2.data.di.modules

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    /** DeviceInfoUtil reads the device facts from the context and the keyguard alone. */
    @Provides
    @Singleton
    fun provideDeviceInfoUtil(
        @ApplicationContext context: Context,
        keyguardManager: KeyguardManager,
        androidVersionUtil: AndroidVersionUtil,
        cacheSessionDataSource: CacheSessionDataSource
    ): DeviceInfoUtil = DeviceInfoUtil(context, keyguardManager)
}
