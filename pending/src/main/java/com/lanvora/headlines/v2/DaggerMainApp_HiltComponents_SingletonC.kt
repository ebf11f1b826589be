package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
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
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import lanvora.services.event.api.EventServiceAPIGrpcKt

/**
 * Holds no state of its own. Builder assembles the module set, and SingletonCImpl keeps it for the
 * life of the component.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  // Creates every module that was not supplied and builds the singleton component from them.
  class Builder {
    /**
     * A null field means the module has not been created yet. Only applicationContextModule has a
     * setter, so every other field stays null until build fills it. A filled field keeps its
     * instance, so a second build on the same Builder reuses the modules from the first call, and
     * the two components share them.
     */
    private var adsModule: AdsModule? = null

    private var analyticsModule: AnalyticsModule? = null

    private var analyticsStrategyModule: AnalyticsStrategyModule? = null

    private var apiServiceModule: ApiServiceModule? = null

    private var applicationContextModule: ApplicationContextModule? = null

    private var backendAnalyticsModule: BackendAnalyticsModule? = null

    private var backendInterceptorModule: BackendInterceptorModule? = null

    private var buildConfigModule: BuildConfigModule? = null

    private var cMPProviderModule: CMPProviderModule? = null

    private var cacheModule: CacheModule? = null

    /**
     * This CacheModule has the same simple name as the imported analytics CacheModule, so it is
     * written fully qualified and told apart by the "headlines" prefix. Changing the import would
     * change which class the short name means.
     */
    private var headlinesCacheModule: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule? = null

    private var commonModule: CommonModule? = null

    private var coroutineDispatchersModule: CoroutineDispatchersModule? = null

    /**
     * Three different classes are named CoroutineDispatchersModule. The imported one is the
     * analytics core module, and the other two are written fully qualified. The field prefixes
     * must stay matched to the packages, because the short name alone is ambiguous.
     */
    private var headlinesCoroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule? = null

    private var sharelibsCoroutineDispatchersModule: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule? = null

    private var coroutineScopesModule: CoroutineScopesModule? = null

    /**
     * This is a second CoroutineScopesModule from a different package than the imported one.
     */
    private var sharelibsCoroutineScopesModule: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule? = null

    private var defaultVariantModelsModule: DefaultVariantModelsModule? = null

    private var disableEventsModule: DisableEventsModule? = null

    private var eventServiceAPIModule: EventServiceAPIModule? = null

    private var eventServiceBackendModule: EventServiceBackendModule? = null

    private var eventsRecoveryWorkerModule: EventsRecoveryWorkerModule? = null

    private var eventsSourceModule: EventsSourceModule? = null

    private var firebaseAnalyticsModule: FirebaseAnalyticsModule? = null

    private var firebaseRemoteConfigModule: FirebaseRemoteConfigModule? = null

    private var inAppUpdatesModule: InAppUpdatesModule? = null

    private var networkModule: NetworkModule? = null

    private var sharedPreferencesModule: SharedPreferencesModule? = null

    private var urlEventTrackerModule: UrlEventTrackerModule? = null

    private var utilsModule: UtilsModule? = null

    /**
     * Three different classes are named UtilsModule. The imported one is the data module, this one
     * is the network module, and the next is the app module.
     */
    private var networkUtilsModule: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule? = null

    private var headlinesUtilsModule: com.lanvora.headlines.v2.di.modules.UtilsModule? = null

    private var workerModule: WorkerModule? = null

    /**
     * This must be called before build, because it supplies the one module build never creates.
     * Repeated calls keep only the last module. A call made after build affects only later builds.
     */
    fun setApplicationContextModule(
        applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    /**
     * Each null field gets a new module from its no-argument constructor, and then all of them are
     * passed to SingletonCImpl. The order of the null checks has no effect, since no module reads
     * another one here.
     */
    fun build(): MainApp_HiltComponents.SingletonC {
      if (adsModule == null) {
        this.adsModule = AdsModule()
      }
      if (analyticsModule == null) {
        this.analyticsModule = AnalyticsModule()
      }
      if (analyticsStrategyModule == null) {
        this.analyticsStrategyModule = AnalyticsStrategyModule()
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = ApiServiceModule()
      }
      // applicationContextModule is the one module build never creates. If
      // setApplicationContextModule was not called first, the field is still null when the
      // constructor call below applies !!, and that throws NullPointerException.
      Preconditions.a(ApplicationContextModule::class.java, applicationContextModule)
      if (backendAnalyticsModule == null) {
        this.backendAnalyticsModule = BackendAnalyticsModule()
      }
      if (backendInterceptorModule == null) {
        this.backendInterceptorModule = BackendInterceptorModule()
      }
      if (buildConfigModule == null) {
        this.buildConfigModule = BuildConfigModule()
      }
      if (cMPProviderModule == null) {
        this.cMPProviderModule = CMPProviderModule()
      }
      if (cacheModule == null) {
        this.cacheModule = CacheModule()
      }
      if (headlinesCacheModule == null) {
        this.headlinesCacheModule = com.lanvora.headlines.v2.data.cache.di.modules.CacheModule()
      }
      if (commonModule == null) {
        this.commonModule = CommonModule()
      }
      if (coroutineDispatchersModule == null) {
        this.coroutineDispatchersModule = CoroutineDispatchersModule()
      }
      if (headlinesCoroutineDispatchersModule == null) {
        this.headlinesCoroutineDispatchersModule = com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule()
      }
      if (sharelibsCoroutineDispatchersModule == null) {
        this.sharelibsCoroutineDispatchersModule = com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule()
      }
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = CoroutineScopesModule()
      }
      if (sharelibsCoroutineScopesModule == null) {
        this.sharelibsCoroutineScopesModule = com.lanvora.sharelibs.core.di.module.CoroutineScopesModule()
      }
      if (defaultVariantModelsModule == null) {
        this.defaultVariantModelsModule = DefaultVariantModelsModule()
      }
      if (disableEventsModule == null) {
        this.disableEventsModule = DisableEventsModule()
      }
      if (eventServiceAPIModule == null) {
        this.eventServiceAPIModule = EventServiceAPIModule()
      }
      if (eventServiceBackendModule == null) {
        this.eventServiceBackendModule = EventServiceBackendModule()
      }
      if (eventsRecoveryWorkerModule == null) {
        this.eventsRecoveryWorkerModule = EventsRecoveryWorkerModule()
      }
      if (eventsSourceModule == null) {
        this.eventsSourceModule = EventsSourceModule()
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = FirebaseAnalyticsModule()
      }
      if (firebaseRemoteConfigModule == null) {
        this.firebaseRemoteConfigModule = FirebaseRemoteConfigModule()
      }
      if (inAppUpdatesModule == null) {
        this.inAppUpdatesModule = InAppUpdatesModule()
      }
      if (networkModule == null) {
        this.networkModule = NetworkModule()
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = SharedPreferencesModule()
      }
      if (urlEventTrackerModule == null) {
        this.urlEventTrackerModule = UrlEventTrackerModule()
      }
      if (utilsModule == null) {
        this.utilsModule = UtilsModule()
      }
      if (networkUtilsModule == null) {
        this.networkUtilsModule = com.lanvora.headlines.v2.data.network.di.modules.UtilsModule()
      }
      if (headlinesUtilsModule == null) {
        this.headlinesUtilsModule = com.lanvora.headlines.v2.di.modules.UtilsModule()
      }
      if (workerModule == null) {
        this.workerModule = WorkerModule()
      }
      // Every !! except the one on applicationContextModule is on a field assigned just above, so
      // only that one can fail. Arguments are positional and in the same order as the constructor
      // parameters. Each parameter has a distinct class, so swapping two arguments fails to
      // compile instead of passing the wrong module.
      return SingletonCImpl(adsModule!!, analyticsModule!!, analyticsStrategyModule!!, apiServiceModule!!, applicationContextModule!!, backendAnalyticsModule!!, backendInterceptorModule!!, buildConfigModule!!, cMPProviderModule!!, cacheModule!!, headlinesCacheModule!!, commonModule!!, coroutineDispatchersModule!!, headlinesCoroutineDispatchersModule!!, sharelibsCoroutineDispatchersModule!!, coroutineScopesModule!!, sharelibsCoroutineScopesModule!!, defaultVariantModelsModule!!, disableEventsModule!!, eventServiceAPIModule!!, eventServiceBackendModule!!, eventsRecoveryWorkerModule!!, eventsSourceModule!!, firebaseAnalyticsModule!!, firebaseRemoteConfigModule!!, inAppUpdatesModule!!, networkModule!!, sharedPreferencesModule!!, urlEventTrackerModule!!, utilsModule!!, networkUtilsModule!!, headlinesUtilsModule!!, workerModule!!)
    }
  }

  /**
   * The component itself. It stores every module it is given for its own lifetime and declares one
   * provider field per bound type.
   */
  class SingletonCImpl(adsModuleParam: AdsModule, analyticsModuleParam: AnalyticsModule,
      analyticsStrategyModuleParam: AnalyticsStrategyModule,
      apiServiceModuleParam: ApiServiceModule, applicationContextModuleParam: ApplicationContextModule,
      backendAnalyticsModuleParam: BackendAnalyticsModule,
      backendInterceptorModuleParam: BackendInterceptorModule,
      buildConfigModuleParam: BuildConfigModule, cMPProviderModuleParam: CMPProviderModule,
      cacheModuleParam: CacheModule,
      headlinesCacheModuleParam: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule,
      commonModuleParam: CommonModule, coroutineDispatchersModuleParam: CoroutineDispatchersModule,
      headlinesCoroutineDispatchersModuleParam: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule,
      sharelibsCoroutineDispatchersModuleParam: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule,
      coroutineScopesModuleParam: CoroutineScopesModule,
      sharelibsCoroutineScopesModuleParam: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule,
      defaultVariantModelsModuleParam: DefaultVariantModelsModule,
      disableEventsModuleParam: DisableEventsModule, eventServiceAPIModuleParam: EventServiceAPIModule,
      eventServiceBackendModuleParam: EventServiceBackendModule,
      eventsRecoveryWorkerModuleParam: EventsRecoveryWorkerModule, eventsSourceModuleParam: EventsSourceModule,
      firebaseAnalyticsModuleParam: FirebaseAnalyticsModule,
      firebaseRemoteConfigModuleParam: FirebaseRemoteConfigModule,
      inAppUpdatesModuleParam: InAppUpdatesModule, networkModuleParam: NetworkModule,
      sharedPreferencesModuleParam: SharedPreferencesModule,
      urlEventTrackerModuleParam: UrlEventTrackerModule, utilsModuleParam: UtilsModule,
      networkUtilsModuleParam: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule,
      headlinesUtilsModuleParam: com.lanvora.headlines.v2.di.modules.UtilsModule,
      workerModuleParam: WorkerModule) : MainApp_HiltComponents.SingletonC() {
    // Modules are stored in a different order from the parameter list. Declaration order only
    // fixes the order in which these initializers run, and each of them reads nothing but a
    // constructor parameter.
    private val adsModule: AdsModule = adsModuleParam

    private val applicationContextModule: ApplicationContextModule = applicationContextModuleParam

    // Property initializers run top to bottom, so any initializer above this line that read
    // singletonCImpl would see it unset.
    private val singletonCImpl: SingletonCImpl = this

    private val coroutineScopesModule: CoroutineScopesModule = coroutineScopesModuleParam

    private val headlinesCoroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule = headlinesCoroutineDispatchersModuleParam

    private val apiServiceModule: ApiServiceModule = apiServiceModuleParam

    private val networkModule: NetworkModule = networkModuleParam

    private val buildConfigModule: BuildConfigModule = buildConfigModuleParam

    private val backendInterceptorModule: BackendInterceptorModule = backendInterceptorModuleParam

    private val utilsModule: UtilsModule = utilsModuleParam

    private val networkUtilsModule: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule = networkUtilsModuleParam

    private val headlinesUtilsModule: com.lanvora.headlines.v2.di.modules.UtilsModule = headlinesUtilsModuleParam

    private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule = firebaseRemoteConfigModuleParam

    private val cMPProviderModule: CMPProviderModule = cMPProviderModuleParam

    private val workerModule: WorkerModule = workerModuleParam

    private val analyticsStrategyModule: AnalyticsStrategyModule = analyticsStrategyModuleParam

    private val firebaseAnalyticsModule: FirebaseAnalyticsModule = firebaseAnalyticsModuleParam

    private val analyticsModule: AnalyticsModule = analyticsModuleParam

    private val coroutineDispatchersModule: CoroutineDispatchersModule = coroutineDispatchersModuleParam

    private val disableEventsModule: DisableEventsModule = disableEventsModuleParam

    private val backendAnalyticsModule: BackendAnalyticsModule = backendAnalyticsModuleParam

    private val eventsSourceModule: EventsSourceModule = eventsSourceModuleParam

    private val cacheModule: CacheModule = cacheModuleParam

    private val eventServiceAPIModule: EventServiceAPIModule = eventServiceAPIModuleParam

    private val eventServiceBackendModule: EventServiceBackendModule = eventServiceBackendModuleParam

    private val headlinesCacheModule: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule = headlinesCacheModuleParam

    private val commonModule: CommonModule = commonModuleParam

    private val urlEventTrackerModule: UrlEventTrackerModule = urlEventTrackerModuleParam

    private val sharelibsCoroutineScopesModule: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule = sharelibsCoroutineScopesModuleParam

    private val sharelibsCoroutineDispatchersModule: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule = sharelibsCoroutineDispatchersModuleParam

    private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule = eventsRecoveryWorkerModuleParam

    private val sharedPreferencesModule: SharedPreferencesModule = sharedPreferencesModuleParam

    private val inAppUpdatesModule: InAppUpdatesModule = inAppUpdatesModuleParam

    private val defaultVariantModelsModule: DefaultVariantModelsModule = defaultVariantModelsModuleParam

    // These providers are lateinit and none is assigned where it is declared. Reading one before
    // it is assigned throws UninitializedPropertyAccessException.
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    // Two providers share the type Provider<SSLContext>: this one and
    // provideEventsSSLConnectionsFactoryProvider. The types give no protection against using one
    // in place of the other, so only the field name keeps them apart.
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    // Two different classes are named FirebaseRemoteConfig. This one is the Firebase library type,
    // and the next one is com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig, written
    // fully qualified to avoid the clash.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var firebaseRemoteConfigProvider: Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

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

    private lateinit var provideChangeAppEnablementSchedulerProvider: Provider<ChangeAppEnablementWorker.Scheduler>

    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    private lateinit var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>

    private lateinit var providesEssentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>

    private lateinit var providesWifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>

    private lateinit var providesForegroundServiceCheckWorkerSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>

    private lateinit var provideDisabledEventsSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    // provideFirebaseAnalyticsProvider and provideBackendAnalyticsProvider both have the type
    // Provider<AnalyticsStrategy>, so only the field name tells them apart.
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    private lateinit var provideEventsSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideEventServiceAPIStubProvider: Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub>

    private lateinit var provideBackendAnalyticsContextUtilProvider: Provider<BackendAnalyticsContextUtil>

    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    private lateinit var remoteLockscreenConfigurationDataSourceProvider: Provider<RemoteLockscreenConfigurationDataSource>

    private lateinit var provideHeadlinesDatabaseProvider: Provider<HeadlinesDatabase>

    private lateinit var provideLockscreenConfigurationDaoProvider: Provider<LockscreenConfigurationDao>

    private lateinit var provideImageUtilProvider: Provider<ImageUtil>

    private lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    // This provider is typed BackendAnalyticsStrategy. That is a different declared type from
    // provideBackendAnalyticsProvider, which is typed AnalyticsStrategy.
    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>

    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>

    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>
  }
}
