/*
 * Wires the app's analytics from its device, connection, telephony, advertising and app-info
 * helpers. It builds the backend analytics context, the backend global-parameter factory and the
 * Firebase user-property factory. The analytics context and the property factory are singletons,
 * so the helpers they receive are captured once for the process. The global-params factory is
 * unscoped and built on every request. The user-property map holds lambdas instead of values, so
 * no helper is read while the map is built and each value is computed only when its lambda is
 * invoked.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.backend.BackendAnalyticsContextUtilImpl
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.SystemAppUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    fun provideEventServiceConfig(): EventServiceConfig =
        AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(this)

    @Provides
    @Singleton
    fun provideBackendAnalyticsContextUtil(
        appInfoUtil: AppInfoUtil,
        firebaseUtil: FirebaseUtil,
        deviceInfoUtil: DeviceInfoUtil,
        advertisingInfoUtil: AdvertisingInfoUtil,
        connectionTypeUtil: ConnectionTypeUtil,
        telephonyInfoUtil: TelephonyInfoUtil,
        userInfoUtil: UserInfoUtil
    ): BackendAnalyticsContextUtil = BackendAnalyticsContextUtilImpl(
        appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil,
    )

    /**
     * Unscoped: each injection gets a new BackendGlobalParamsFactoryImpl over whatever instances
     * the five dependencies resolve to at that moment.
     */
    @Provides
    fun providesBackendGlobalParamsFactory(
        connectionTypeUtil: ConnectionTypeUtil,
        settingsPreferences: CacheSettingsPreferencesDataSource,
        cacheSessionDataSource: CacheSessionDataSource,
        deviceInfoUtil: DeviceInfoUtil,
        appInfoUtil: AppInfoUtil
    ): BackendGlobalParamsFactoryImpl =
        BackendGlobalParamsFactoryImpl(connectionTypeUtil, settingsPreferences, cacheSessionDataSource, deviceInfoUtil, appInfoUtil)

    @Provides
    @Singleton
    fun provideCommonFirebaseUserPropertiesFactory(
        deviceInfoUtil: DeviceInfoUtil,
        systemAppUtil: SystemAppUtil,
        appInfoUtil: AppInfoUtil,
        screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory
    ): CommonFirebaseUserPropertiesFactory = CommonFirebaseUserPropertiesFactory(
        mapOf(
            "device_model" to { deviceInfoUtil.model },
            "is_system_app" to { systemAppUtil.isSystemApp().toString() },
            "app_version" to { appInfoUtil.versionName },
            "installer_package" to { appInfoUtil.installerPackage },
            "screen_diagonal_inches" to { screenDimensionUserPropertyFactory.create() },
        )
    )
}
