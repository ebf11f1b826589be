package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Takes one instance of every module. Several modules share a simple name (CacheModule,
   * UtilsModule, CoroutineDispatchersModule, CoroutineScopesModule) and differ only by package, so
   * the numbered suffixes matter. Because their fully qualified types differ, passing one in place
   * of another will not compile.
   */
  class SingletonCImpl(
          private val adsModule: AdsModule,
          private val analyticsModule: AnalyticsModule,
          private val analyticsStrategyModule: AnalyticsStrategyModule,
          private val apiServiceModule: ApiServiceModule,
          private val applicationContextModule: ApplicationContextModule,
          private val backendAnalyticsModule: BackendAnalyticsModule,
          private val backendInterceptorModule: BackendInterceptorModule,
          private val buildConfigModule: BuildConfigModule,
          private val cMPProviderModule: CMPProviderModule,
          private val cacheModule: CacheModule,
          private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule,
          private val commonModule: CommonModule,
          private val coroutineDispatchersModule2: CoroutineDispatchersModule,
          private val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule,
          private val coroutineDispatchersModule3: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule,
          private val coroutineScopesModule: CoroutineScopesModule,
          private val coroutineScopesModule2: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule,
          private val defaultVariantModelsModule: DefaultVariantModelsModule,
          private val disableEventsModule: DisableEventsModule,
          private val eventServiceAPIModule: EventServiceAPIModule,
          private val eventServiceBackendModule: EventServiceBackendModule,
          private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule,
          private val eventsSourceModule: EventsSourceModule,
          private val firebaseAnalyticsModule: FirebaseAnalyticsModule,
          private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule,
          private val inAppUpdatesModule: InAppUpdatesModule,
          private val networkModule: NetworkModule,
          private val sharedPreferencesModule: SharedPreferencesModule,
          private val urlEventTrackerModule: UrlEventTrackerModule,
          private val utilsModule: UtilsModule,
          private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule,
          private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule,
          private val workerModule: WorkerModule
  ) : MainApp_HiltComponents.SingletonC() {
    // Each provider field is lateinit because it is assigned in initialize() rather than where it
    // is declared. Reading a field before init has run throws
    // UninitializedPropertyAccessException.
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    // There is one coroutine stub for the whole component. Every caller shares the same channel
    // setup built from the SSL context and interceptor providers.
    private lateinit var provideAPIServiceStubProvider:
        Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    // This is the Firebase SDK type (index 14). The field below is the app's own
    // FirebaseRemoteConfig type (index 13), which has the same simple name but is a different
    // binding.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var firebaseRemoteConfigProvider:
        Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>

    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

    private lateinit var provideChangeAppEnablementSchedulerProvider:
        Provider<ChangeAppEnablementWorker.Scheduler>

    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider:
        Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider:
        Provider<ChangeAppEnablementUtil>

    private lateinit var providesSyncDeviceActiveSchedulerProvider:
        Provider<DailyWorker.Scheduler>

    private lateinit var providesEssentialConfigSyncSchedulerProvider:
        Provider<EssentialConfigSyncWorker.Scheduler>

    private lateinit var providesWifiDurationLogSchedulerProvider:
        Provider<WifiDurationLogWorker.Scheduler>

    // initialize() runs during construction. Wrapping a SwitchingProvider in DoubleCheck or
    // SingleCheck does not call get(), so no binding is built here. Instances are created on first
    // request, once every field has been assigned.
    init {
      // The arguments follow initialize()'s parameter order, which differs from the constructor's
      // order. Only the types keep the two lists consistent.
      initialize(
          this.applicationContextModule,
          this.coroutineScopesModule,
          this.coroutineDispatchersModule,
          this.apiServiceModule,
          this.networkModule,
          this.buildConfigModule,
          this.backendInterceptorModule,
          this.utilsModule,
          this.utilsModule2,
          this.utilsModule3,
          this.firebaseRemoteConfigModule,
          this.cMPProviderModule,
          this.workerModule,
          this.analyticsStrategyModule,
          this.firebaseAnalyticsModule,
          this.analyticsModule,
          this.coroutineDispatchersModule2,
          this.disableEventsModule,
          this.backendAnalyticsModule,
          this.eventsSourceModule,
          this.cacheModule,
          this.eventServiceAPIModule,
          this.eventServiceBackendModule,
          this.cacheModule2,
          this.commonModule,
          this.urlEventTrackerModule,
          this.coroutineScopesModule2,
          this.coroutineDispatchersModule3,
          this.eventsRecoveryWorkerModule,
          this.sharedPreferencesModule,
          this.inAppUpdatesModule,
          this.defaultVariantModelsModule,
          this.adsModule,
      )
    }

    // Wires every singleton binding to its SwitchingProvider index, scoped or cached once.
    private fun initialize(
        applicationContextModuleParam: ApplicationContextModule,
        coroutineScopesModuleParam: CoroutineScopesModule,
        coroutineDispatchersModuleParam: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule,
        apiServiceModuleParam: ApiServiceModule,
        networkModuleParam: NetworkModule,
        buildConfigModuleParam: BuildConfigModule,
        backendInterceptorModuleParam: BackendInterceptorModule,
        utilsModuleParam: UtilsModule,
        utilsModuleParam2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule,
        utilsModuleParam3: com.lanvora.headlines.v2.di.modules.UtilsModule,
        firebaseRemoteConfigModuleParam: FirebaseRemoteConfigModule,
        cMPProviderModuleParam: CMPProviderModule,
        workerModuleParam: WorkerModule,
        analyticsStrategyModuleParam: AnalyticsStrategyModule,
        firebaseAnalyticsModuleParam: FirebaseAnalyticsModule,
        analyticsModuleParam: AnalyticsModule,
        coroutineDispatchersModule2Param: CoroutineDispatchersModule,
        disableEventsModuleParam: DisableEventsModule,
        backendAnalyticsModuleParam: BackendAnalyticsModule,
        eventsSourceModuleParam: EventsSourceModule,
        cacheModuleParam: CacheModule,
        eventServiceAPIModuleParam: EventServiceAPIModule,
        eventServiceBackendModuleParam: EventServiceBackendModule,
        cacheModule2Param: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule,
        commonModuleParam: CommonModule,
        urlEventTrackerModuleParam: UrlEventTrackerModule,
        coroutineScopesModule2Param: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule,
        coroutineDispatchersModule3Param: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule,
        eventsRecoveryWorkerModuleParam: EventsRecoveryWorkerModule,
        sharedPreferencesModuleParam: SharedPreferencesModule,
        inAppUpdatesModuleParam: InAppUpdatesModule,
        defaultVariantModelsModuleParam: DefaultVariantModelsModule,
        adsModuleParam: AdsModule,
    ) {
      // DoubleCheck builds the value at most once per component, under a lock on first get().
      // Later calls return the same instance, including from other threads.
      this.cacheSessionDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
      // SingleCheck caches the first value it builds but takes no lock. If two threads race on the
      // first get(), more than one SSLContext can be created. Callers must not rely on instance
      // identity here.
      this.provideSSLConnectionsFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 2))
      this.provideBackendInterceptorProvider =
          DoubleCheck.provider(SwitchingProvider(this, 3))
      // The number passed to SwitchingProvider selects which case builds the binding; it is not
      // the assignment order. Indices 2 and 3 are set before 1, and the same pattern repeats below
      // (5, 6 before 4; 8, 9, 10 before 7).
      this.provideAPIServiceStubProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
      this.provideKeyguardManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
      // This binding is cached without locking, unlike the DoubleCheck fields around it. Repeated
      // requests normally share one AndroidVersionUtil, but that is not guaranteed under
      // contention.
      this.androidVersionUtilProvider = SingleCheck.provider(SwitchingProvider(this, 6))
      this.provideDeviceInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
      this.provideConnectivityManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 8))
      this.provideTelephonyManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
      this.providePermissionUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
      this.provideConnectionTypeUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 7))
      this.provideSubscriptionManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 12))
      this.provideFirebaseRemoteConfigProvider =
          DoubleCheck.provider(SwitchingProvider(this, 14))
      // The wrapper type gets its own singleton, separate from the SDK instance at index 14.
      // Replacing one binding does not affect the other.
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
      this.provideNotificationManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 16))
      this.provideAppInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
      // Index 11 is assigned only after indices 12 through 16. Keep it after them if those fields
      // move.
      this.provideTelephonyUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
      this.provideAdvertisingInfoUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 17))
      this.provideFirebaseUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
      this.provideStringResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
      this.provideNetworkMonitorProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
      // Index 19 comes after 20 and 21, following the same pattern as above.
      this.provideUserCentricsProvider = DoubleCheck.provider(SwitchingProvider(this, 19))
      this.provideUserInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
      this.cacheLegacyDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 23))
      this.providesWorkManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
      this.provideChangeAppEnablementSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 26))
      this.provideFirebaseAnalyticsClientProvider =
          DoubleCheck.provider(SwitchingProvider(this, 28))
      this.provideFirebasePropertiesLoggerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 27))
      this.provideChangeAppEnablementUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 24))
      this.providesSyncDeviceActiveSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 29))
      this.providesEssentialConfigSyncSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 30))
      this.providesWifiDurationLogSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 31))
      // Scheduler bindings 29 to 32 are each a separate DoubleCheck singleton. Each worker type
      // has exactly one scheduler instance per component.
      this.providesForegroundServiceCheckWorkerSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 32))
      this.provideDisabledEventsSharedPreferencesProvider =
          DoubleCheck.provider(SwitchingProvider(this, 38))
      this.provideDisabledEventDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 37))
      this.provideFirebaseAnalyticsProvider =
          DoubleCheck.provider(SwitchingProvider(this, 36))
      // Index 42 is a different binding from provideDatabaseProvider2 at index 51. Each has its
      // own DoubleCheck, so two database instances can exist at once.
      this.provideDatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 42))
      this.provideEventTimeUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 43))
      // This second SSL context (index 45) and the second API stub (index 44) are separate from
      // indices 2 and 1. Changing one pair leaves the other untouched. Like index 2, this SSL
      // provider uses SingleCheck, with the same race caveat.
      this.provideSSLConnectionsFactoryProvider2 =
          SingleCheck.provider(SwitchingProvider(this, 45))
      this.provideAPIServiceStubProvider2 = DoubleCheck.provider(SwitchingProvider(this, 44))
      this.provideBackendAnalyticsContextUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 46))
      this.provideBackendEventSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 41))
      this.provideBackendAnalyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
      // The combined strategy (index 39) is assigned after the Firebase (36) and backend (40)
      // analytics providers and their inputs (37, 38, 41 to 46).
      this.provideCombinedAnalyticsStrategyProvider =
          DoubleCheck.provider(SwitchingProvider(this, 39))
      this.provideOkHttpClientForRetrofitProvider =
          DoubleCheck.provider(SwitchingProvider(this, 47))
      this.remoteLockscreenConfigurationDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 49))
      this.provideDatabaseProvider2 = DoubleCheck.provider(SwitchingProvider(this, 51))
      this.provideLockscreenConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 50))
      this.provideImageUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 52))
      // The repository at index 48 follows its data source (49), DAO (50), database (51) and image
      // util (52).
      this.lockscreenConfigurationRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 48))
      // This binding is cached with SingleCheck, the same unlocked caching used for index 2.
      this.uriUtilProvider = SingleCheck.provider(SwitchingProvider(this, 53))
      this.provideLockScreenErrorTrackerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 54))
      this.provideWebViewErrorTrackerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 55))
      this.backendAnalyticsStrategyProvider =
          DoubleCheck.provider(SwitchingProvider(this, 56))
      this.providesLockScreenStateUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 57))
      this.remoteContentMixDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 60))
      this.provideContentMixDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 61))
      this.provideTimeUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 62))
      this.contentMixRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 59))
      this.provideContentItemsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 64))
      this.contentItemsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 63))
      // The content cache scheduler (index 58) comes last in its group, after both repositories it
      // sits beside (59 and 63) and their DAOs and time util.
      this.contentCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 58))
      this.provideFirebasePerformanceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 66))
      this.provideFirebasePerformanceTracesProvider =
          DoubleCheck.provider(SwitchingProvider(this, 65))
      this.providePowerManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 67))
      this.provideOnboardingConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 69))
      this.onboardingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 68))
      // Indices 35, 34 and 33 are assigned in descending order. Each of these lockscreen providers
      // comes after everything set above it.
      this.lockScreenStartHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
      this.provideCameraManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 70))
      this.screenIntentFunnelProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
      this.lockScreenStartReceiverProvider = DoubleCheck.provider(SwitchingProvider(this, 33))
      this.provideWifiManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 72))
      this.adMobInspectorProvider = DoubleCheck.provider(SwitchingProvider(this, 74))
      this.provideActivityManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 75))
      // Index 73 follows indices 74 and 75.
      this.deviceUnlockerProvider = DoubleCheck.provider(SwitchingProvider(this, 73))
      this.inAppMsgClickEventListenerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 71))
      this.inAppMsgDismissEventListenerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 76))
      this.inAppMsgImpressionEventListenerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 77))
      this.screenDimensionUserPropertyFactoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 79))
      this.provideCommonFirebaseUserPropertiesFactoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 78))
      this.provideFirebaseUserPropertiesFactoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 80))
      this.providesPeriodicEventsRecoverySchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 81))
      this.googleNativeUtilsProvider = DoubleCheck.provider(SwitchingProvider(this, 83))
      this.remotePrivacyConfigurationDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 86))
      this.providePrivacyConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 87))
      this.privacyConfigurationRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 85))
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 88))
      // cmpCoreImplProvider is left unwrapped, so injecting the implementation type directly
      // builds a new instance on every get(). Only the bound interface on the next line is a
      // singleton, and the two never share an instance.
      this.cmpCoreImplProvider = SwitchingProvider(this, 84)
      this.bindCMPCoreProvider = DoubleCheck.provider(cmpCoreImplProvider)
      this.admobNativeRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 82))
      this.gAMNativeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 89))
      this.changeAppEnablementRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 91))
      // The assisted factory providers (indices 90, 92, 95, 100, 101, 102, 105) use SingleCheck. A
      // race can produce duplicate factories, and each factory produces a new worker per call
      // anyway.
      this.changeAppEnablementWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 90))
      this.provideLandingPageConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 93))
      this.remoteLandingPageConfigurationDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 94))
      // Index 92 is assigned after indices 93 and 94.
      this.dailyWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 92))
      this.provideTopicsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 97))
      this.getTopicsRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 96))
      this.providePersonalizeConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 99))
      this.customizeScreenConfigRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 98))
      // Index 95 is assigned after indices 96 through 99.
      this.essentialConfigSyncWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 95))
      this.foregroundServiceCheckWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 100))
      this.periodicEventsRecoveryWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 101))
      this.providesSetTopicsWorkerSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 104))
      this.setTopicsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 103))
      // Index 102 is assigned after indices 103 and 104.
      this.setTopicsWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 102))
      this.wifiDurationLogWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 105))
      this.providesAppUpdateManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 106))
      this.mraidAppConfigHolderProvider = DoubleCheck.provider(SwitchingProvider(this, 108))
      // The SDK provider (index 107) is assigned after the config holder (index 108).
      this.mraidSdkProvider = DoubleCheck.provider(SwitchingProvider(this, 107))
      // This is the same split as the CMP core binding. The implementation type is unscoped, while
      // the navigation factory interface is held once by DoubleCheck.
      this.composeNavigationFactoryProvider = SwitchingProvider(this, 109)
      this.bindNavigationFactoryProvider = DoubleCheck.provider(composeNavigationFactoryProvider)
      this.transitionsManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 110))
      this.screenInteractionStoreImplProvider =
          DoubleCheck.provider(SwitchingProvider(this, 111))
      this.provideBottomScreenActionsUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 112))
      this.valuationEngineRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 113))
      this.provideDrawableResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 115))
      // Index 114 is assigned after the drawable resolver at index 115.
      this.provideNotificationsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 114))
      this.provideNotificationsChangeListenerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 116))
      this.remoteChipsDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 117))
      this.provideChipsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 118))
      this.chipsCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 119))
      // The in-app review implementation is unscoped. Only the interface binding below it returns
      // one shared instance.
      this.inAppReviewLibManagerImplProvider = SwitchingProvider(this, 120)
      this.bindInAppReviewManagerProvider =
          DoubleCheck.provider(inAppReviewLibManagerImplProvider)
      this.provideIdGeneratorUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 121))
      this.provideAttributionWrapperProvider =
          DoubleCheck.provider(SwitchingProvider(this, 123))
      // Index 122 is assigned after the attribution wrapper at index 123.
      this.attributionHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 122))
      this.provideGetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 124))
      this.provideSetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 125))
      this.defaultContentMixProcessorProvider =
          DoubleCheck.provider(SwitchingProvider(this, 126))
      this.provideUpgradeInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 127))
      this.onboardingVariantProvider = DoubleCheck.provider(SwitchingProvider(this, 128))
      this.provideCMPEventsTrackerProvider = DoubleCheck.provider(SwitchingProvider(this, 129))
      // Injecting the implementation type builds a fresh instance each time. Injecting the WebView
      // request interceptor interface always returns the one DoubleCheck-held instance.
      this.tMobileRequestInterceptorProvider = SwitchingProvider(this, 130)
      this.bindWebViewRequestInterceptorProvider =
          DoubleCheck.provider(tMobileRequestInterceptorProvider)
      this.provideSettingsConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 131))
    }
  }
}
