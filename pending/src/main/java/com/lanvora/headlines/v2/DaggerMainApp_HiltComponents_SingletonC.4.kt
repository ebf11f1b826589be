package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.SharedPreferences
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.utils.CameraStateUtil
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

// The singleton component holds its modules and provider fields; the static helpers
// read those fields or build the objects they supply from a SingletonCImpl.
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  /**
   * The module fields are plain vals and the provider fields are lateinit vars. Any provider read
   * before it has been assigned throws UninitializedPropertyAccessException rather than returning
   * null, so every helper below expects a fully initialised instance.
   */
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    private val applicationContextModule: ApplicationContextModule

    /**
     * This is the v2 dispatchers module. It is written fully qualified because the imported
     * CoroutineDispatchersModule is the analytics one held in coroutineDispatchersModule2.
     * Swapping the two types compiles only if the names are changed in step.
     */
    private val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule

    private val buildConfigModule: BuildConfigModule

    private val cMPProviderModule: CMPProviderModule

    private val workerModule: WorkerModule

    private val analyticsModule: AnalyticsModule

    /**
     * This is the analytics-core dispatchers module, a different type from
     * coroutineDispatchersModule despite the shared simple name.
     */
    private val coroutineDispatchersModule2: CoroutineDispatchersModule

    private val disableEventsModule: DisableEventsModule

    /**
     * This is the analytics-backend cache module, the imported CacheModule. The v2 data-cache
     * module of the same simple name is cacheModule2.
     */
    private val cacheModule: CacheModule

    /**
     * This is fully qualified because the simple name CacheModule already refers to the
     * analytics-backend type imported above.
     */
    private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule

    private val commonModule: CommonModule

    private val defaultVariantModelsModule: DefaultVariantModelsModule

    /**
     * Helpers either hand out one of these Provider fields as is, or call get() on it while
     * building a new object.
     */
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideDisabledEventsSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

    private lateinit var provideImageUtilProvider: Provider<ImageUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>

    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>

    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>

    private lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>

    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>

    private lateinit var provideCameraManagerProvider: Provider<CameraManager>

    private lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>

    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>

    private lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>

    private lateinit var provideLandingPageConfigurationDaoProvider: Provider<LandingPageConfigurationDao>

    private lateinit var remoteLandingPageConfigurationDataSourceProvider: Provider<RemoteLandingPageConfigurationDataSource>

    private lateinit var provideTopicsDaoProvider: Provider<TopicsDao>

    private lateinit var providePersonalizeConfigurationDaoProvider: Provider<PersonalizeScreenConfigurationDao>

    private lateinit var customizeScreenConfigRepositoryProvider: Provider<CustomizeScreenConfigRepository>

    private lateinit var provideDrawableResolverProvider: Provider<DrawableResolver>

    private lateinit var chipsCacheSchedulerProvider: Provider<ChipsCacheScheduler>

    private lateinit var provideIdGeneratorUtilProvider: Provider<IdGeneratorUtil>

    private lateinit var provideGetTopicsUtilProvider: Provider<GetTopicsUtil>

    private lateinit var defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>

    /**
     * The helpers sit in the companion object because it can read SingletonCImpl's private fields.
     * A top-level function could not.
     */
    companion object {
      // @JvmStatic also exposes each helper as a static method on SingletonCImpl, so Java callers
      // need no Companion reference.
      @JvmStatic
      fun buildConfigModule(impl: SingletonCImpl): BuildConfigModule = impl.buildConfigModule

      // This returns the Provider itself, not a value. Callers decide when, and how often, get()
      // runs.
      @JvmStatic
      fun provideDisabledEventDataSourceProvider(impl: SingletonCImpl): Provider<DisableEventDataSource> =
        impl.provideDisabledEventDataSourceProvider

      @JvmStatic
      fun workerModule(impl: SingletonCImpl): WorkerModule = impl.workerModule

      @JvmStatic
      fun cMPProviderModule(impl: SingletonCImpl): CMPProviderModule = impl.cMPProviderModule

      @JvmStatic
      fun provideDisabledEventsSharedPreferencesProvider(impl: SingletonCImpl): Provider<SharedPreferences> =
        impl.provideDisabledEventsSharedPreferencesProvider

      // Each call builds a new AppIntentHandlerUtil. The keyguard provider is resolved at call
      // time, not cached here. The context is the one held by applicationContextModule.
      @JvmStatic
      fun createAppIntentHandlerUtil(impl: SingletonCImpl): AppIntentHandlerUtil =
        AppIntentHandlerUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
          impl.provideKeyguardManagerProvider.get())

      @JvmStatic
      fun cacheModule(impl: SingletonCImpl): CacheModule = impl.cacheModule

      @JvmStatic
      fun provideDrawableResolverProvider(impl: SingletonCImpl): Provider<DrawableResolver> =
        impl.provideDrawableResolverProvider

      // Each call builds a new AppLandingRepository, and a new
      // CacheLandingPageConfigurationDataSource around the landing-page DAO. Arguments are
      // positional, so this order must follow the constructor's parameter order. Kotlin evaluates
      // them left to right: if one provider throws, the later ones are never resolved.
      @JvmStatic
      fun createAppLandingRepository(impl: SingletonCImpl): AppLandingRepository =
        AppLandingRepository(impl.provideStringResolverProvider.get(),
          impl.provideAppInfoUtilProvider.get(),
          impl.cacheSessionDataSourceProvider.get(), impl.createCacheSettingsPreferencesDataSource(),
          impl.createCacheLockscreenConfigurationDataSource(),
          CacheLandingPageConfigurationDataSource(impl.provideLandingPageConfigurationDaoProvider.get()),
          impl.remoteLandingPageConfigurationDataSourceProvider.get())

      @JvmStatic
      fun cacheModule2(impl: SingletonCImpl): com.lanvora.headlines.v2.data.cache.di.modules.CacheModule =
        impl.cacheModule2

      @JvmStatic
      fun provideEventTimeUtilProvider(impl: SingletonCImpl): Provider<EventTimeUtil> =
        impl.provideEventTimeUtilProvider

      // The object comes from AnalyticsModule's providesBackendGlobalParamsFactory with
      // analyticsModule passed in, not from a direct constructor call. Whatever that method does
      // with its inputs therefore decides the result. A new call is made each time this helper
      // runs.
      @JvmStatic
      fun createBackendGlobalParamsFactoryImpl(impl: SingletonCImpl): BackendGlobalParamsFactoryImpl =
        AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(impl.analyticsModule,
          impl.provideConnectionTypeUtilProvider.get(), impl.createCacheSettingsPreferencesDataSource(),
          impl.cacheSessionDataSourceProvider.get(),
          impl.provideDeviceInfoUtilProvider.get(),
          impl.provideAppInfoUtilProvider.get())

      // The session data source provider is also used inline by createAppLandingRepository and
      // createBackendGlobalParamsFactoryImpl. Replacing this field changes what all three see.
      @JvmStatic
      fun cacheSessionDataSourceProvider(impl: SingletonCImpl): Provider<CacheSessionDataSource> =
        impl.cacheSessionDataSourceProvider

      @JvmStatic
      fun provideFirebaseAnalyticsClientProvider(impl: SingletonCImpl): Provider<FirebaseAnalytics> =
        impl.provideFirebaseAnalyticsClientProvider

      // This has nine positional arguments whose order must match the BackgroundSyncEventsTracker
      // constructor. A new PlayServicesUtil is made from the application context on every call
      // instead of coming from a provider field.
      @JvmStatic
      fun createBackgroundSyncEventsTracker(impl: SingletonCImpl): BackgroundSyncEventsTracker =
        BackgroundSyncEventsTracker(impl.provideFirebaseAnalyticsProvider.get(),
          impl.provideCombinedAnalyticsStrategyProvider.get(),
          impl.provideAppInfoUtilProvider.get(),
          impl.providePermissionUtilProvider.get(), impl.createSystemAppUtil(),
          impl.provideDeviceInfoUtilProvider.get(),
          PlayServicesUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
          impl.provideFirebasePropertiesLoggerProvider.get(),
          impl.provideTelephonyUtilProvider.get())

      @JvmStatic
      fun changeAppEnablementRepositoryProvider(impl: SingletonCImpl): Provider<ChangeAppEnablementRepository> =
        impl.changeAppEnablementRepositoryProvider

      // The field name says Firebase, but the declared type is the general AnalyticsStrategy.
      // createBackgroundSyncEventsTracker passes its value as that tracker's first argument.
      @JvmStatic
      fun provideFirebaseAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
        impl.provideFirebaseAnalyticsProvider

      // Each call wraps the current content-items DAO and TimeUtil from their providers in a new
      // data source.
      @JvmStatic
      fun createCacheContentItemDataSource(impl: SingletonCImpl): CacheContentItemDataSource =
        CacheContentItemDataSource(impl.provideContentItemsDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun chipsCacheSchedulerProvider(impl: SingletonCImpl): Provider<ChipsCacheScheduler> =
        impl.chipsCacheSchedulerProvider

      @JvmStatic
      fun provideFirebasePerformanceProvider(impl: SingletonCImpl): Provider<FirebasePerformance> =
        impl.provideFirebasePerformanceProvider

      // This is the same shape as createCacheContentItemDataSource, but for the content-mix DAO.
      // Each call yields a separate instance.
      @JvmStatic
      fun createCacheContentMixDataSource(impl: SingletonCImpl): CacheContentMixDataSource =
        CacheContentMixDataSource(impl.provideContentMixDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun commonModule(impl: SingletonCImpl): CommonModule = impl.commonModule

      @JvmStatic
      fun provideFirebasePerformanceTracesProvider(impl: SingletonCImpl): Provider<FirebasePerformanceTraces> =
        impl.provideFirebasePerformanceTracesProvider

      // The events database and EventTimeUtil are both fetched when this is called, so the first
      // call may be the point where those providers first produce a value.
      @JvmStatic
      fun createCacheEventDataSource(impl: SingletonCImpl): CacheEventDataSource =
        CacheEventDataSource(impl.provideDatabaseProvider.get(),
          impl.provideEventTimeUtilProvider.get())

      @JvmStatic
      fun contentCacheSchedulerProvider(impl: SingletonCImpl): Provider<ContentCacheScheduler> =
        impl.contentCacheSchedulerProvider

      @JvmStatic
      fun provideFirebasePropertiesLoggerProvider(impl: SingletonCImpl): Provider<FirebaseUserPropertiesLogger> =
        impl.provideFirebasePropertiesLoggerProvider

      // Only the DAO is needed. Each call returns a new data source around whatever the DAO
      // provider returns.
      @JvmStatic
      fun createCacheOnboardingConfigurationDataSource(impl: SingletonCImpl): CacheOnboardingConfigurationDataSource =
        CacheOnboardingConfigurationDataSource(impl.provideOnboardingConfigurationDaoProvider.get())

      @JvmStatic
      fun contentItemsRepositoryProvider(impl: SingletonCImpl): Provider<ContentItemsRepository> =
        impl.contentItemsRepositoryProvider

      @JvmStatic
      fun provideFirebaseRemoteConfigProvider(impl: SingletonCImpl): Provider<FirebaseRemoteConfig> =
        impl.provideFirebaseRemoteConfigProvider

      // This uses the application context directly rather than a provider. A new instance is
      // returned on each call.
      @JvmStatic
      fun createCacheOnboardingPreferencesDataSource(impl: SingletonCImpl): CacheOnboardingPreferencesDataSource =
        CacheOnboardingPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      @JvmStatic
      fun contentMixRepositoryProvider(impl: SingletonCImpl): Provider<ContentMixRepository> =
        impl.contentMixRepositoryProvider

      @JvmStatic
      fun provideFirebaseUtilProvider(impl: SingletonCImpl): Provider<FirebaseUtil> =
        impl.provideFirebaseUtilProvider

      // This is a new data source per call over the personalize-screen DAO.
      @JvmStatic
      fun createCachePersonalizeScreenConfigurationDataSource(impl: SingletonCImpl): CachePersonalizeScreenConfigurationDataSource =
        CachePersonalizeScreenConfigurationDataSource(impl.providePersonalizeConfigurationDaoProvider.get())

      @JvmStatic
      fun coroutineDispatchersModule(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule =
        impl.coroutineDispatchersModule

      @JvmStatic
      fun provideGetTopicsUtilProvider(impl: SingletonCImpl): Provider<GetTopicsUtil> =
        impl.provideGetTopicsUtilProvider

      // This is a new data source per call over the privacy-configuration DAO.
      @JvmStatic
      fun createCachePrivacyConfigurationDataSource(impl: SingletonCImpl): CachePrivacyConfigurationDataSource =
        CachePrivacyConfigurationDataSource(impl.providePrivacyConfigurationDaoProvider.get())

      @JvmStatic
      fun coroutineDispatchersModule2(impl: SingletonCImpl): CoroutineDispatchersModule =
        impl.coroutineDispatchersModule2

      @JvmStatic
      fun provideIdGeneratorUtilProvider(impl: SingletonCImpl): Provider<IdGeneratorUtil> =
        impl.provideIdGeneratorUtilProvider

      // This is a new data source per call over the topics DAO.
      @JvmStatic
      fun createCacheTopicsDataSource(impl: SingletonCImpl): CacheTopicsDataSource =
        CacheTopicsDataSource(impl.provideTopicsDaoProvider.get())

      @JvmStatic
      fun customizeScreenConfigRepositoryProvider(impl: SingletonCImpl): Provider<CustomizeScreenConfigRepository> =
        impl.customizeScreenConfigRepositoryProvider

      @JvmStatic
      fun provideImageUtilProvider(impl: SingletonCImpl): Provider<ImageUtil> =
        impl.provideImageUtilProvider

      // The camera manager is resolved from its provider at call time. A new CameraStateUtil is
      // returned each call.
      @JvmStatic
      fun createCameraStateUtil(impl: SingletonCImpl): CameraStateUtil =
        CameraStateUtil(impl.provideCameraManagerProvider.get())

      @JvmStatic
      fun defaultContentMixProcessorProvider(impl: SingletonCImpl): Provider<DefaultContentMixProcessor> =
        impl.defaultContentMixProcessorProvider

      @JvmStatic
      fun provideKeyguardManagerProvider(impl: SingletonCImpl): Provider<KeyguardManager> =
        impl.provideKeyguardManagerProvider

      // The properties logger comes from provideFirebasePropertiesLoggerProvider, the same field
      // exposed by provideFirebasePropertiesLoggerProvider().
      @JvmStatic
      fun createConfigPropertyLogger(impl: SingletonCImpl): ConfigPropertyLogger =
        ConfigPropertyLogger(impl.provideFirebasePropertiesLoggerProvider.get())

      @JvmStatic
      fun defaultVariantModelsModule(impl: SingletonCImpl): DefaultVariantModelsModule =
        impl.defaultVariantModelsModule

      @JvmStatic
      fun provideLockScreenErrorTrackerProvider(impl: SingletonCImpl): Provider<LockScreenErrorTracker> =
        impl.provideLockScreenErrorTrackerProvider

      // The connectivity manager is resolved at call time. Each call builds a new
      // ConnectivityStrategyFactory.
      @JvmStatic
      fun createConnectivityStrategyFactory(impl: SingletonCImpl): ConnectivityStrategyFactory =
        ConnectivityStrategyFactory(impl.provideConnectivityManagerProvider.get())

      @JvmStatic
      fun deviceUnlockerProvider(impl: SingletonCImpl): Provider<DeviceUnlocker> =
        impl.deviceUnlockerProvider

      @JvmStatic
      fun provideNetworkMonitorProvider(impl: SingletonCImpl): Provider<NetworkMonitor> =
        impl.provideNetworkMonitorProvider

      // TimeUtil is shared through its provider with the content-item and content-mix data
      // sources. Only the checker object itself is new per call.
      @JvmStatic
      fun createContentCacheTimeChecker(impl: SingletonCImpl): ContentCacheTimeChecker =
        ContentCacheTimeChecker(impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun disableEventsModule(impl: SingletonCImpl): DisableEventsModule = impl.disableEventsModule

      @JvmStatic
      fun provideNotificationManagerProvider(impl: SingletonCImpl): Provider<NotificationManager> =
        impl.provideNotificationManagerProvider
    }
  }
}
