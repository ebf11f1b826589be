package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.receivers.AppUpdateHandler
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver
import com.lanvora.headlines.v2.receivers.ReceiverEventsTracker
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.mraid.MraidSdk
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    /**
     * Passed to ActivityRetainedCBuilder so child components can reach the singleton-level
     * providers through this reference.
     */
    private val singletonCImpl: SingletonCImpl = this

    /**
     * These lateinit modules and providers must all be assigned before any inject or get method
     * runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContextModule: ApplicationContextModule

    private lateinit var coroutineScopesModule: CoroutineScopesModule

    private lateinit var coroutineDispatchersModule: CoroutineDispatchersModule

    private lateinit var networkModule: NetworkModule

    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideCombinedAnalyticsStrategyProvider:
        Provider<CombinedAnalyticsStrategy>

    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    private lateinit var provideLockscreenConfigurationDaoProvider:
        Provider<LockscreenConfigurationDao>

    private lateinit var lockscreenConfigurationRepositoryProvider:
        Provider<LockscreenConfigurationRepository>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    private lateinit var changeAppEnablementWorker_AssistedFactoryProvider:
        Provider<ChangeAppEnablementWorker_AssistedFactory>

    private lateinit var dailyWorker_AssistedFactoryProvider: Provider<DailyWorker_AssistedFactory>

    private lateinit var essentialConfigSyncWorker_AssistedFactoryProvider:
        Provider<EssentialConfigSyncWorker_AssistedFactory>

    private lateinit var foregroundServiceCheckWorker_AssistedFactoryProvider:
        Provider<ForegroundServiceCheckWorker_AssistedFactory>

    private lateinit var periodicEventsRecoveryWorker_AssistedFactoryProvider:
        Provider<PeriodicEventsRecoveryWorker_AssistedFactory>

    private lateinit var setTopicsWorker_AssistedFactoryProvider:
        Provider<SetTopicsWorker_AssistedFactory>

    private lateinit var wifiDurationLogWorker_AssistedFactoryProvider:
        Provider<WifiDurationLogWorker_AssistedFactory>

    private lateinit var mraidSdkProvider: Provider<MraidSdk>

    /**
     * Each receiver injection gets its own new scope from createCoroutineScope, so cancelling one
     * receiver's scope leaves the others running.
     */
    override fun injectBootCompletedReceiver(receiver: BootCompletedReceiver) {
      // Each receiver gets a new ReceiverEventsTracker wrapping the analytics strategy from
      // provideFirebaseAnalyticsProvider.
      receiver.receiverEventsTracker = ReceiverEventsTracker(provideFirebaseAnalyticsProvider.get())
      receiver.coroutineScope = createCoroutineScope()
    }

    override fun injectTasksReorderReceiver(receiver: TasksReorderReceiver) {
      receiver.lockscreenLauncher = createLockScreenLauncher()
      receiver.launcherUtil = createLauncherUtil()
      receiver.coroutineScope = createCoroutineScope()
      receiver.deviceInfoUtil = provideDeviceInfoUtilProvider.get()
    }

    /**
     * Delegates to the provider on every call; whether the same instance comes back depends on
     * that provider.
     */
    override fun getStringResolver(): StringResolver = provideStringResolverProvider.get()

    override fun injectAppUpdateReceiver(receiver: AppUpdateReceiver) {
      // A new AppUpdateHandler with its own repository, tracker and scope is built for every
      // receiver instance injected.
      receiver.appUpdateHandler = AppUpdateHandler(createInAppUpdateRepository(),
          createInAppUpdateTracker(), createCoroutineScope())
    }

    /**
     * Workers are looked up by their fully qualified class name, so each key must match its worker
     * class exactly; moving or renaming a worker without updating its key leaves it with no
     * assisted factory here. The 7 passed to builderWithExpectedSize is only a size hint matching
     * the seven entries. A repeated key makes Guava's build() throw IllegalArgumentException. The
     * cast is unchecked because of erasure, so a wrong value type shows up only when that worker
     * is created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltWorkerFactory(): HiltWorkerFactory
        = HiltWorkerFactory(ImmutableMap.builderWithExpectedSize<String, Provider<*>>(7).put("com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker",
    changeAppEnablementWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.DailyWorker",
    dailyWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker",
    essentialConfigSyncWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker",
    foregroundServiceCheckWorker_AssistedFactoryProvider).put("com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker",
    periodicEventsRecoveryWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker",
    setTopicsWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker",
    wifiDurationLogWorker_AssistedFactoryProvider).build()
        as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)

    override fun getMraidSdk(): MraidSdk = mraidSdkProvider.get()

    override fun getNotificationManager(): NotificationManager =
        provideNotificationManagerProvider.get()

    /**
     * A new builder is returned on each call, always tied to this singleton component.
     */
    override fun getActivityRetainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Every call builds a new tracker chain, including a new native ad tracker client from
     * NetworkModule and a new scope. Only the OkHttpClient and the analytics objects come from
     * providers.
     */
    fun createAdEventTracker(): AdEventTracker = AdEventTracker(
        provideFirebaseAnalyticsProvider.get(),
        provideCombinedAnalyticsStrategyProvider.get(),
        NativeAdTracker(NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(
    networkModule,
    NativeAdTrackerConfig(
    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
    provideOkHttpClientForRetrofitProvider.get()))),
        createCoroutineScope()),
        AdEventParamsGenerator(
    provideAppInfoUtilProvider.get(),
    lockscreenConfigurationRepositoryProvider.get()))

    /**
     * A new AppContextFactory is built on every call, with a DeviceInfoFactory assembled inline
     * from the device, connection and telephony utils.
     */
    fun createAppContextFactory(): AppContextFactory = AppContextFactory(UserInfoFactory(
    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
    DeviceInfoFactory(provideDeviceInfoUtilProvider.get(),
    provideConnectionTypeUtilProvider.get(),
    provideTelephonyUtilProvider.get()),
    provideAppInfoUtilProvider.get(),
    provideAdvertisingInfoUtilProvider.get(),
    provideFirebaseUtilProvider.get(),
    provideUserCentricsProvider.get(), provideUserInfoUtilProvider.get()))

    fun createCacheLockscreenConfigurationDataSource():
        CacheLockscreenConfigurationDataSource = CacheLockscreenConfigurationDataSource(
    provideLockscreenConfigurationDaoProvider.get(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    fun createCacheSettingsPreferencesDataSource(): CacheSettingsPreferencesDataSource =
        CacheSettingsPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    fun createContentEventTracker(): ContentEventTracker = ContentEventTracker(
    provideFirebaseAnalyticsProvider.get(), uriUtilProvider.get())

    fun createContentProcessorConfigFactory(): ContentProcessorConfigFactory =
        ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get())

    /**
     * Both refreshers take an instance from contentMixRepositoryProvider. They share one instance
     * only if that provider caches it. Each refresher also gets its own scope.
     */
    fun createContentRefresher(): ContentRefresher = ContentRefresher(
    ContentItemsRefresher(contentMixRepositoryProvider.get(),
        contentItemsRepositoryProvider.get(),
        createCoroutineScope()), ContentMixRefresher(
    contentMixRepositoryProvider.get(), createCoroutineScope()))

    fun createContentRequestTokenRefresher(): ContentRequestTokenRefresher =
        ContentRequestTokenRefresher(cacheSessionDataSourceProvider.get(),
        provideTimeUtilProvider.get())

    // A fresh scope on the IO dispatcher, as provided by CoroutineScopesModule
    fun createCoroutineScope(): CoroutineScope {
      // The dispatcher is requested from the module on every call rather than held in a field.
      val dispatcher: CoroutineDispatcher =
          CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatchersModule)
      // CoroutineScope() adds a fresh Job when the context has none, so every scope returned here
      // is independent. Nothing in this class cancels them; the receiving object owns that
      // lifetime.
      return CoroutineScope(dispatcher)
    }

    /**
     * The notification manager is fetched twice, once for the channel manager and once for
     * FullScreenNotificationManager itself.
     */
    fun createFullScreenNotificationManager(): FullScreenNotificationManager =
        FullScreenNotificationManager(FullScreenNotificationChannelManager(
    provideNotificationManagerProvider.get(),
    provideDeviceInfoUtilProvider.get()),
    FullScreenNotificationBuilder(
    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
    provideKeyguardManagerProvider.get()),
    provideNotificationManagerProvider.get())

    /**
     * Also calls createAdEventTracker, so each wrapper gets its own AdEventTracker and network
     * client.
     */
    fun createGoogleNativeAdWrapper(): GoogleNativeAdWrapper = GoogleNativeAdWrapper(
    admobNativeRepositoryProvider.get(), gAMNativeRepositoryProvider.get(),
        GoogleNativeAdEventTracker(createAdEventTracker(),
        provideFirebaseAnalyticsProvider.get(),
        createMediaOceanPixelRepository()),
    lockscreenConfigurationRepositoryProvider.get(), createCoroutineScope())

    fun createHeadlinesRemoteConfig(): HeadlinesRemoteConfig = HeadlinesRemoteConfig(
    firebaseRemoteConfigProvider.get())

    /**
     * Holds a back-reference to the component, and id selects the binding that get() builds. An id
     * with no branch throws AssertionError carrying that id.
     */
    class SwitchingProvider<T>(
      private val singletonCImpl: SingletonCImpl,
      private val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          else -> throw AssertionError(id)
        }
      }
    }
  }
}
