package com.lanvora.headlines.v2

import android.app.NotificationManager
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenServiceUtilFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.launcher.AdaptAssistedLauncher
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule
import com.lanvora.sharelibs.core.di.module.CoroutineScopesModule
import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Module instances are kept only to be handed to their static factory methods, such as
   * provideContext and provideLockscreenServiceUtil.
   */
  class SingletonCImpl(
    private val applicationContextModule: ApplicationContextModule,
    private val utilsModule: UtilsModule,
    private val urlEventTrackerModule: UrlEventTrackerModule,
    private val coroutineScopesModule: CoroutineScopesModule,
    private val coroutineDispatchersModule: CoroutineDispatchersModule
  ) : MainApp_HiltComponents.SingletonC() {
    /**
     * Passed to child builders so that subcomponents resolve singleton bindings through this same
     * instance.
     */
    private val singletonCImpl: SingletonCImpl = this

    /**
     * Every lateinit provider below must be assigned before any create or inject method runs,
     * because reading one earlier throws UninitializedPropertyAccessException. Each get() returns
     * whatever that provider yields, while objects built with a constructor in the methods below
     * are new on every call.
     */
    private lateinit var provideAPIServiceStubProvider:
        Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>

    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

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

    private lateinit var providesForegroundServiceCheckWorkerSchedulerProvider:
        Provider<ForegroundServiceCheckWorker.Scheduler>

    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var screenIntentFunnelProvider: Provider<ScreenIntentFunnel>

    private lateinit var lockScreenStartReceiverProvider: Provider<LockScreenStartReceiver>

    private lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>

    private lateinit var inAppMsgClickEventListenerProvider:
        Provider<InAppMsgClickEventListener>

    private lateinit var inAppMsgDismissEventListenerProvider:
        Provider<InAppMsgDismissEventListener>

    private lateinit var inAppMsgImpressionEventListenerProvider:
        Provider<InAppMsgImpressionEventListener>

    private lateinit var provideCommonFirebaseUserPropertiesFactoryProvider:
        Provider<CommonFirebaseUserPropertiesFactory>

    private lateinit var provideFirebaseUserPropertiesFactoryProvider:
        Provider<FirebaseUserPropertiesFactory>

    private lateinit var providesPeriodicEventsRecoverySchedulerProvider:
        Provider<PeriodicEventsRecoveryWorker.Scheduler>

    private lateinit var bindCMPCoreProvider: Provider<CMPCore>

    /**
     * Builds a new repository per call. The remote data source and its NetworkCallAuthenticator
     * each read the API stub from the same provider, so they share a stub whenever that provider
     * returns one instance.
     */
    fun createLifelineLogRepository(): LifelineLogRepository {
      return LifelineLogRepository(cacheSessionDataSourceProvider.get(),
          RemoteLifelineDataSource(provideAPIServiceStubProvider.get(),
          NetworkCallAuthenticator(provideAPIServiceStubProvider.get(),
          createAppContextFactory()), createAppContextFactory()))
    }

    /**
     * Returns a new launcher on every call. Its AdaptAssistedLauncher and AdaptRequestHandler are
     * built fresh too and are never shared between launchers.
     */
    fun createLockScreenLauncher(): LockScreenLauncher {
      return LockScreenLauncher(createFullScreenNotificationManager(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideDeviceInfoUtilProvider.get(), providePermissionUtilProvider.get(),
          providesLockScreenStateUtilProvider.get(), provideAppInfoUtilProvider.get(),
          AdaptAssistedLauncher(AdaptRequestHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideAppInfoUtilProvider.get()), createCoroutineScope()),
          createHeadlinesRemoteConfig())
    }

    /**
     * Nothing is cached here. Each call goes through the UtilsModule factory again, so
     * injectMainApp and any other caller get separate objects unless that factory reuses one.
     */
    fun lockScreenServiceUtilImpl(): LockScreenServiceUtilImpl {
      return UtilsModule_ProvideLockscreenServiceUtilFactory.provideLockscreenServiceUtil(utilsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          createCacheSettingsPreferencesDataSource(), createCoroutineScope(),
          androidVersionUtilProvider.get(), providePermissionUtilProvider.get(),
          createHeadlinesRemoteConfig())
    }

    /**
     * The repository and its UrlEventTracker each end up with their own coroutine scope, one built
     * here and one inside createUrlEventTracker. Cancelling either scope leaves the other running.
     */
    fun createMediaOceanPixelRepository(): MediaOceanPixelRepository {
      val appInfoUtil = provideAppInfoUtilProvider.get()
      val deviceInfoUtil = provideDeviceInfoUtilProvider.get()
      val remoteConfig: HeadlinesRemoteConfig = createHeadlinesRemoteConfig()
      val urlEventTracker = createUrlEventTracker()
      val dispatcher: CoroutineDispatcher = Dispatchers.b()
      Preconditions.c(dispatcher)
      // CoroutineScope(dispatcher) adds its own Job, so this scope shares no cancellation with any
      // other scope in the graph.
      val scope = CoroutineScope(dispatcher)
      return MediaOceanPixelRepository(appInfoUtil, deviceInfoUtil, remoteConfig,
          urlEventTracker, scope)
    }

    /**
     * Wraps the WorkManager binding. A new scheduler object is made on every call, including the
     * one inside createWorkersUtil.
     */
    fun createOneTimeWorkerScheduler(): OneTimeWorkerScheduler {
      return OneTimeWorkerScheduler(providesWorkManagerProvider.get())
    }

    fun createSystemAppUtil(): SystemAppUtil {
      return SystemAppUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideAppInfoUtilProvider.get())
    }

    fun createTelephonyAttributesRepository(): TelephonyAttributesRepository {
      return TelephonyAttributesRepository(cacheSessionDataSourceProvider.get(),
          providePermissionUtilProvider.get(), provideTelephonyManagerProvider.get(),
          provideDeviceInfoUtilProvider.get(), provideSubscriptionManagerProvider.get())
    }

    /**
     * The order follows the data flow. Config and interceptor feed the client, and the client
     * feeds the remote source. The analytics strategy feeds the monitor, and the repository needs
     * both source and monitor.
     */
    fun createUrlEventTracker(): UrlEventTracker {
      // Default-constructed, and nothing here overrides its values.
      val config = UrlEventTrackerConfig()
      val context: Context =
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      // The interceptor receives the application context rather than an activity one, so the
      // client does not hold a reference to any screen.
      val client: UrlEventTrackerClient =
          UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(urlEventTrackerModule,
          config, RetrofitClientInterceptor(context))
      val source = UrlEventRemoteTrackerDataSource(client)
      val strategy: AnalyticsStrategy = provideFirebaseAnalyticsProvider.get()
      val monitor = UrlEventMonitor(strategy)
      val repository = UrlEventTrackerRepository(source, monitor)
      val dispatcher: CoroutineDispatcher = Dispatchers.b()
      Preconditions.c(dispatcher)
      // A new scope is made per tracker, so every caller, including
      // createMediaOceanPixelRepository, gets a tracker that cancels independently.
      val scope = CoroutineScope(dispatcher)
      return UrlEventTracker(repository, scope)
    }

    /**
     * The periodic and one-time schedulers both wrap the binding from providesWorkManagerProvider,
     * so their work lands in one WorkManager when that provider yields a single instance.
     * Per-worker schedulers come from their own providers.
     */
    fun createWorkersUtil(): WorkersUtil {
      return WorkersUtil(PeriodicWorkerScheduler(providesWorkManagerProvider.get()),
          createOneTimeWorkerScheduler(), providesSyncDeviceActiveSchedulerProvider.get(),
          providesEssentialConfigSyncSchedulerProvider.get(),
          providesWifiDurationLogSchedulerProvider.get(), cacheSessionDataSourceProvider.get(),
          providesForegroundServiceCheckWorkerSchedulerProvider.get(),
          createHeadlinesRemoteConfig())
    }

    /**
     * Each call returns a new builder bound to this component instance.
     */
    override fun a(): ServiceComponentBuilder =
        ServiceCBuilder(singletonCImpl)

    /**
     * Delegates to injectLockScreenStartReceiver, so both entry points perform the same member
     * injection.
     */
    override fun injectLockScreenStartReceiver2(lockScreenStartReceiver2: LockScreenStartReceiver): Unit {
      injectLockScreenStartReceiver(lockScreenStartReceiver2)
    }

    /**
     * None of the arguments below read a field already set on app, so reordering these assignments
     * changes only construction order. MainApp must not use these fields until this method has
     * run.
     */
    override fun injectMainApp(app: MainApp): Unit {
      // UpgradeManager, its repository, remote source and authenticator are all built here. They
      // are reachable only through app.upgradeManager.
      app.upgradeManager = UpgradeManager(UpgradeInfoRepository(cacheSessionDataSourceProvider.get(),
          RemoteUpgradeInfoDataSource(provideAPIServiceStubProvider.get(),
          NetworkCallAuthenticator(provideAPIServiceStubProvider.get(),
          createAppContextFactory()), createAppContextFactory())),
          cacheLegacyDataSourceProvider.get(), createCacheSettingsPreferencesDataSource(),
          provideChangeAppEnablementUtilProvider.get())
      // createWorkersUtil builds its own periodic and one-time schedulers, distinct from any made
      // elsewhere.
      app.workersUtil = createWorkersUtil()
      app.lockscreenStartReceiver = lockScreenStartReceiverProvider.get()
      // This instance is separate from any obtained by calling lockScreenServiceUtilImpl()
      // elsewhere.
      app.lockScreenServiceUtil = lockScreenServiceUtilImpl()
      app.appInfoUtil = provideAppInfoUtilProvider.get()
      app.nimbusSdk = NimbusSdk(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideStringResolverProvider.get(), provideAppInfoUtilProvider.get(),
          provideDeviceInfoUtilProvider.get())
      app.inAppMsgListener = InAppMsgListener(inAppMsgClickEventListenerProvider.get(),
          inAppMsgDismissEventListenerProvider.get(),
          inAppMsgImpressionEventListenerProvider.get())
      app.networkStateLogger = NetworkStateLogger(provideNetworkMonitorProvider.get(),
          provideConnectionTypeUtilProvider.get(), provideFirebasePropertiesLoggerProvider.get(),
          cacheSessionDataSourceProvider.get(), provideTimeUtilProvider.get(),
          createHeadlinesRemoteConfig(), createCoroutineScope())
      app.userPropertiesTracker = FirebaseUserPropertiesTracker(provideFirebasePropertiesLoggerProvider.get(),
          provideCommonFirebaseUserPropertiesFactoryProvider.get(),
          provideFirebaseUserPropertiesFactoryProvider.get())
      app.deviceUnlocker = deviceUnlockerProvider.get()
      app.eventsRecoveryWorkerUtil = EventsRecoveryWorkerUtil(providesPeriodicEventsRecoverySchedulerProvider.get(),
          providesWorkManagerProvider.get())
      app.crashlyticsTree = CrashlyticsTree(provideDeviceInfoUtilProvider.get())
      app.notificationsUtil = NotificationsUtil(provideNotificationManagerProvider.get(),
          androidVersionUtilProvider.get(), createCoroutineScope())
      app.userCentrics = provideUserCentricsProvider.get()
      app.integrationMethodLogger = IntegrationMethodLogger(provideFirebasePropertiesLoggerProvider.get(),
          providePermissionUtilProvider.get(), createSystemAppUtil(),
          androidVersionUtilProvider.get(), provideAppInfoUtilProvider.get(),
          createHeadlinesRemoteConfig())
      app.googleNativeAdWrapper = createGoogleNativeAdWrapper()
      app.coroutineScopeIo = createCoroutineScope()
      app.remoteConfig = createHeadlinesRemoteConfig()
      app.firebaseUtil = provideFirebaseUtilProvider.get()
      app.intentFunnel = screenIntentFunnelProvider.get()
      app.cmpCore = bindCMPCoreProvider.get()
    }
  }
}
