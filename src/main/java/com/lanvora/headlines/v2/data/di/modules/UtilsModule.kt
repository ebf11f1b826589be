/*
 * Binds DeviceInfoUtil and TelephonyInfoUtil as application-wide singletons for Hilt. The two
 * factory classes in this package call these methods after asking the graph for every declared
 * parameter. Each parameter therefore has to be bindable in SingletonComponent, even where the
 * method body builds its result from fewer of them.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TelephonyInfoUtilImpl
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

    /** The SIM facts come from the telephony attributes alone. */
    @Provides
    @Singleton
    fun provideTelephonyUtil(
        telephonyAttributesRepository: TelephonyAttributesRepository,
        remoteConfig: HeadlinesRemoteConfig,
        permissionUtil: PermissionUtil,
        appInfoUtil: AppInfoUtil
    ): TelephonyInfoUtil = TelephonyInfoUtilImpl(telephonyAttributesRepository)
}
