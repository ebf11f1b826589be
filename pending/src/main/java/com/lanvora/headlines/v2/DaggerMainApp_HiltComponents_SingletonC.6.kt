package com.lanvora.headlines.v2

import android.app.ActivityManager
import android.net.ConnectivityManager

import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.utils.LauncherUtil
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

import io.grpc.ClientInterceptor

import lanvora.services.event.api.EventServiceAPIGrpcKt

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  /**
   * Singleton component. The module fields are vals without initializers, so each is fixed once
   * the instance is constructed. The providers below are assigned only after that.
   */
  class SingletonCImpl : MainApp_HiltComponents.SingletonC {
    private val applicationContextModule: ApplicationContextModule

    private val apiServiceModule: ApiServiceModule

    private val backendInterceptorModule: BackendInterceptorModule

    private val utilsModule: UtilsModule

    /**
     * Three modules share the simple name UtilsModule, and the import binds that name to the
     * data.di.modules one. This field and utilsModule3 must stay fully qualified, or they silently
     * take the imported type.
     */
    private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule

    private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule

    private val analyticsStrategyModule: AnalyticsStrategyModule

    private val analyticsModule: AnalyticsModule

    private val backendAnalyticsModule: BackendAnalyticsModule

    private val sharedPreferencesModule: SharedPreferencesModule

    private val adsModule: AdsModule

    /**
     * Every provider from here on is lateinit. Reading one before it is assigned throws
     * UninitializedPropertyAccessException, so no accessor or factory in this class may run until
     * all of them are set.
     */
    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    private lateinit var provideAPIServiceStubProvider:
        Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private lateinit var provideChangeAppEnablementSchedulerProvider:
        Provider<ChangeAppEnablementWorker.Scheduler>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    /**
     * Has the same type as provideBackendAnalyticsProvider, and only the field name tells the two
     * strategies apart, so swapping them still compiles. createInAppUpdateTracker reads this one.
     */
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    /**
     * EventService stub, separate from provideAPIServiceStubProvider, which yields the
     * HeadlinesAPI stub. The names differ only by the trailing 2, but the types differ, so passing
     * one where the other is expected fails to compile.
     */
    private lateinit var provideAPIServiceStubProvider2:
        Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub>

    private lateinit var provideBackendAnalyticsContextUtilProvider:
        Provider<BackendAnalyticsContextUtil>

    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    /**
     * Second AnalyticsStrategy provider, exposed through accessProvideBackendAnalyticsProvider. Do
     * not confuse it with provideFirebaseAnalyticsProvider, which has the same type.
     */
    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var remoteLockscreenConfigurationDataSourceProvider:
        Provider<RemoteLockscreenConfigurationDataSource>

    private lateinit var provideDatabaseProvider2: Provider<HeadlinesDatabase>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>

    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

    private lateinit var screenIntentFunnelProvider: Provider<ScreenIntentFunnel>

    private lateinit var adMobInspectorProvider: Provider<AdMobInspector>

    private lateinit var provideActivityManagerProvider: Provider<ActivityManager>

    private lateinit var screenDimensionUserPropertyFactoryProvider:
        Provider<ScreenDimensionUserPropertyFactory>

    private lateinit var remotePrivacyConfigurationDataSourceProvider:
        Provider<RemotePrivacyConfigurationDataSource>

    private lateinit var privacyConfigurationRepositoryProvider:
        Provider<PrivacyConfigurationRepository>

    private lateinit var bindCMPCoreProvider: Provider<CMPCore>

    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    private lateinit var providesSetTopicsWorkerSchedulerProvider:
        Provider<SetTopicsWorker.Scheduler>

    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>

    private lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>

    private lateinit var bindNavigationFactoryProvider: Provider<AppNavigationFactory>

    private lateinit var transitionsManagerProvider: Provider<TransitionsManager>

    private lateinit var screenInteractionStoreImplProvider: Provider<ScreenInteractionStoreImpl>

    private lateinit var provideBottomScreenActionsUtilProvider:
        Provider<BottomScreenActionsUtil>

    private lateinit var valuationEngineRepositoryProvider: Provider<ValuationEngineRepository>

    private lateinit var remoteChipsDataSourceProvider: Provider<RemoteChipsDataSource>

    private lateinit var provideChipsDaoProvider: Provider<ChipsDao>

    private lateinit var bindInAppReviewManagerProvider: Provider<InAppReviewLibManager>

    private lateinit var provideAttributionWrapperProvider: Provider<AttributionWrapper>

    private lateinit var attributionHandlerProvider: Provider<AttributionHandler>

    private lateinit var provideCMPEventsTrackerProvider: Provider<CMPEventsTracker>

    private lateinit var bindWebViewRequestInterceptorProvider:
        Provider<WebViewRequestInterceptor>

    // Static accessors and factories used by the component's other classes.
    companion object {
      // Companion members can read the private fields of SingletonCImpl. @JvmStatic also exposes
      // them as static methods on the class, so code outside it reaches the private providers and
      // modules only through these accessors. This first one builds a new RemoteNativeDataSource
      // on every call.
      @JvmStatic
      fun createRemoteNativeDataSource(impl: SingletonCImpl): RemoteNativeDataSource =
          RemoteNativeDataSource(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule))

      @JvmStatic
      fun accessPrivacyConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<PrivacyConfigurationRepository> =
          impl.privacyConfigurationRepositoryProvider

      @JvmStatic
      fun accessProvideWebViewErrorTrackerProvider(impl: SingletonCImpl): Provider<WebViewErrorTracker> =
          impl.provideWebViewErrorTrackerProvider

      // Builds a new data source on every call. The HeadlinesAPI stub is read from its provider
      // twice: once for the data source and once for its NetworkCallAuthenticator.
      // createAppContextFactory() is also called twice. Whether both parts share one stub or one
      // factory therefore depends on what each of those calls returns. The personalize-screen,
      // set-app-enablement and set-topics factories below have the same shape, so keep all four in
      // step when the authenticator's arguments change.
      @JvmStatic
      fun createRemoteOnboardingConfigurationDataSource(impl: SingletonCImpl): RemoteOnboardingConfigurationDataSource =
          RemoteOnboardingConfigurationDataSource(impl.provideAPIServiceStubProvider.get(),
              NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                  impl.createAppContextFactory()), impl.createAppContextFactory())

      @JvmStatic
      fun accessProvideAPIServiceStubProvider(impl: SingletonCImpl): Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> =
          impl.provideAPIServiceStubProvider

      @JvmStatic
      fun accessProvidesAppUpdateManagerProvider(impl: SingletonCImpl): Provider<AppUpdateManager> =
          impl.providesAppUpdateManagerProvider

      @JvmStatic
      fun createRemotePersonalizeScreenConfigurationDataSource(impl: SingletonCImpl): RemotePersonalizeScreenConfigurationDataSource =
          RemotePersonalizeScreenConfigurationDataSource(impl.provideAPIServiceStubProvider.get(),
              NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                  impl.createAppContextFactory()), impl.createAppContextFactory())

      @JvmStatic
      fun accessProvideActivityManagerProvider(impl: SingletonCImpl): Provider<ActivityManager> =
          impl.provideActivityManagerProvider

      @JvmStatic
      fun accessProvidesLockScreenStateUtilProvider(impl: SingletonCImpl): Provider<LockScreenStateUtil> =
          impl.providesLockScreenStateUtilProvider

      // Uses the EventService stub from provideAPIServiceStubProvider2, not the HeadlinesAPI stub.
      // Its AppContextFactory is the backend analytics one, built here from the analytics context
      // util and a new EventDeviceInfoFactory rather than through createAppContextFactory().
      // Unlike the HeadlinesAPI data sources, no NetworkCallAuthenticator is attached.
      @JvmStatic
      fun createRemoteSendEventsDataSource(impl: SingletonCImpl): RemoteSendEventsDataSource =
          RemoteSendEventsDataSource(impl.provideAPIServiceStubProvider2.get(),
              AppContextFactory(impl.provideBackendAnalyticsContextUtilProvider.get(),
                  EventDeviceInfoFactory()))

      @JvmStatic
      fun accessAdMobInspectorProvider(impl: SingletonCImpl): Provider<AdMobInspector> =
          impl.adMobInspectorProvider

      @JvmStatic
      fun accessProvideAdvertisingInfoUtilProvider(impl: SingletonCImpl): Provider<AdvertisingInfoUtil> =
          impl.provideAdvertisingInfoUtilProvider

      @JvmStatic
      fun accessProvidesSetTopicsWorkerSchedulerProvider(impl: SingletonCImpl): Provider<SetTopicsWorker.Scheduler> =
          impl.providesSetTopicsWorkerSchedulerProvider

      @JvmStatic
      fun createRemoteSetAppEnablementDataSource(impl: SingletonCImpl): RemoteSetAppEnablementDataSource =
          RemoteSetAppEnablementDataSource(impl.provideAPIServiceStubProvider.get(),
              NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                  impl.createAppContextFactory()), impl.createAppContextFactory())

      @JvmStatic
      fun accessAdmobNativeRepositoryProvider(impl: SingletonCImpl): Provider<AdmobNativeRepository> =
          impl.admobNativeRepositoryProvider

      @JvmStatic
      fun accessProvideAppInfoUtilProvider(impl: SingletonCImpl): Provider<AppInfoUtil> =
          impl.provideAppInfoUtilProvider

      @JvmStatic
      fun accessRemoteChipsDataSourceProvider(impl: SingletonCImpl): Provider<RemoteChipsDataSource> =
          impl.remoteChipsDataSourceProvider

      @JvmStatic
      fun createRemoteSetTopicsDataSource(impl: SingletonCImpl): RemoteSetTopicsDataSource =
          RemoteSetTopicsDataSource(impl.provideAPIServiceStubProvider.get(),
              NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                  impl.createAppContextFactory()), impl.createAppContextFactory())

      @JvmStatic
      fun accessAdsModule(impl: SingletonCImpl): AdsModule = impl.adsModule

      @JvmStatic
      fun accessProvideAttributionWrapperProvider(impl: SingletonCImpl): Provider<AttributionWrapper> =
          impl.provideAttributionWrapperProvider

      @JvmStatic
      fun accessRemoteContentMixDataSourceProvider(impl: SingletonCImpl): Provider<RemoteContentMixDataSource> =
          impl.remoteContentMixDataSourceProvider

      // Builds a new interceptor on every call from the application context module; nothing here
      // caches it.
      @JvmStatic
      fun createRetrofitClientInterceptor(impl: SingletonCImpl): RetrofitClientInterceptor =
          RetrofitClientInterceptor(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule))

      @JvmStatic
      fun accessAnalyticsModule(impl: SingletonCImpl): AnalyticsModule = impl.analyticsModule

      @JvmStatic
      fun accessProvideBackendAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
          impl.provideBackendAnalyticsProvider

      @JvmStatic
      fun accessRemoteLockscreenConfigurationDataSourceProvider(impl: SingletonCImpl): Provider<RemoteLockscreenConfigurationDataSource> =
          impl.remoteLockscreenConfigurationDataSourceProvider

      @JvmStatic
      fun accessAnalyticsStrategyModule(impl: SingletonCImpl): AnalyticsStrategyModule =
          impl.analyticsStrategyModule

      @JvmStatic
      fun accessProvideBackendEventSourceProvider(impl: SingletonCImpl): Provider<BackendEventsSource> =
          impl.provideBackendEventSourceProvider

      @JvmStatic
      fun accessRemotePrivacyConfigurationDataSourceProvider(impl: SingletonCImpl): Provider<RemotePrivacyConfigurationDataSource> =
          impl.remotePrivacyConfigurationDataSourceProvider

      @JvmStatic
      fun accessAndroidVersionUtilProvider(impl: SingletonCImpl): Provider<AndroidVersionUtil> =
          impl.androidVersionUtilProvider

      @JvmStatic
      fun accessProvideBackendInterceptorProvider(impl: SingletonCImpl): Provider<ClientInterceptor> =
          impl.provideBackendInterceptorProvider

      @JvmStatic
      fun accessScreenDimensionUserPropertyFactoryProvider(impl: SingletonCImpl): Provider<ScreenDimensionUserPropertyFactory> =
          impl.screenDimensionUserPropertyFactoryProvider

      @JvmStatic
      fun accessApiServiceModule(impl: SingletonCImpl): ApiServiceModule = impl.apiServiceModule

      @JvmStatic
      fun accessProvideBottomScreenActionsUtilProvider(impl: SingletonCImpl): Provider<BottomScreenActionsUtil> =
          impl.provideBottomScreenActionsUtilProvider

      @JvmStatic
      fun accessScreenInteractionStoreImplProvider(impl: SingletonCImpl): Provider<ScreenInteractionStoreImpl> =
          impl.screenInteractionStoreImplProvider

      @JvmStatic
      fun accessApplicationContextModule(impl: SingletonCImpl): ApplicationContextModule =
          impl.applicationContextModule

      @JvmStatic
      fun accessProvideCMPEventsTrackerProvider(impl: SingletonCImpl): Provider<CMPEventsTracker> =
          impl.provideCMPEventsTrackerProvider

      @JvmStatic
      fun accessSetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<SetTopicsRepository> =
          impl.setTopicsRepositoryProvider

      @JvmStatic
      fun accessAttributionHandlerProvider(impl: SingletonCImpl): Provider<AttributionHandler> =
          impl.attributionHandlerProvider

      @JvmStatic
      fun accessProvideChangeAppEnablementSchedulerProvider(impl: SingletonCImpl): Provider<ChangeAppEnablementWorker.Scheduler> =
          impl.provideChangeAppEnablementSchedulerProvider

      @JvmStatic
      fun accessSharedPreferencesModule(impl: SingletonCImpl): SharedPreferencesModule =
          impl.sharedPreferencesModule

      @JvmStatic
      fun accessBackendAnalyticsModule(impl: SingletonCImpl): BackendAnalyticsModule =
          impl.backendAnalyticsModule

      @JvmStatic
      fun accessProvideChangeAppEnablementUtilProvider(impl: SingletonCImpl): Provider<ChangeAppEnablementUtil> =
          impl.provideChangeAppEnablementUtilProvider

      @JvmStatic
      fun accessTransitionsManagerProvider(impl: SingletonCImpl): Provider<TransitionsManager> =
          impl.transitionsManagerProvider

      @JvmStatic
      fun accessBackendInterceptorModule(impl: SingletonCImpl): BackendInterceptorModule =
          impl.backendInterceptorModule

      @JvmStatic
      fun accessProvideChipsDaoProvider(impl: SingletonCImpl): Provider<ChipsDao> =
          impl.provideChipsDaoProvider

      @JvmStatic
      fun accessUriUtilProvider(impl: SingletonCImpl): Provider<UriUtil> = impl.uriUtilProvider

      @JvmStatic
      fun accessBindCMPCoreProvider(impl: SingletonCImpl): Provider<CMPCore> = impl.bindCMPCoreProvider

      @JvmStatic
      fun accessProvideConnectionTypeUtilProvider(impl: SingletonCImpl): Provider<ConnectionTypeUtil> =
          impl.provideConnectionTypeUtilProvider

      @JvmStatic
      fun accessUtilsModule(impl: SingletonCImpl): UtilsModule = impl.utilsModule

      @JvmStatic
      fun accessBindInAppReviewManagerProvider(impl: SingletonCImpl): Provider<InAppReviewLibManager> =
          impl.bindInAppReviewManagerProvider

      @JvmStatic
      fun accessProvideConnectivityManagerProvider(impl: SingletonCImpl): Provider<ConnectivityManager> =
          impl.provideConnectivityManagerProvider

      @JvmStatic
      fun accessUtilsModule2(impl: SingletonCImpl): com.lanvora.headlines.v2.data.network.di.modules.UtilsModule =
          impl.utilsModule2

      @JvmStatic
      fun accessBindNavigationFactoryProvider(impl: SingletonCImpl): Provider<AppNavigationFactory> =
          impl.bindNavigationFactoryProvider

      @JvmStatic
      fun accessProvideDatabaseProvider2(impl: SingletonCImpl): Provider<HeadlinesDatabase> =
          impl.provideDatabaseProvider2

      @JvmStatic
      fun accessUtilsModule3(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.UtilsModule =
          impl.utilsModule3

      @JvmStatic
      fun accessBindWebViewRequestInterceptorProvider(impl: SingletonCImpl): Provider<WebViewRequestInterceptor> =
          impl.bindWebViewRequestInterceptorProvider

      @JvmStatic
      fun accessProvideDeviceInfoUtilProvider(impl: SingletonCImpl): Provider<DeviceInfoUtil> =
          impl.provideDeviceInfoUtilProvider

      @JvmStatic
      fun accessValuationEngineRepositoryProvider(impl: SingletonCImpl): Provider<ValuationEngineRepository> =
          impl.valuationEngineRepositoryProvider
    }

    /**
     * Builds a new repository and a new CacheInAppUpdateDataSource on every call. The settings
     * preferences source and the remote config also come from fresh create calls. Only the
     * AppUpdateManager is taken from a provider, so callers that need one shared repository must
     * hold on to the result themselves.
     */
    fun createInAppUpdateRepository(): InAppUpdateRepository =
        InAppUpdateRepository(CacheInAppUpdateDataSource(ApplicationContextModule_ProvideContextFactory.a(applicationContextModule)),
        createCacheSettingsPreferencesDataSource(),
        createHeadlinesRemoteConfig(), providesAppUpdateManagerProvider.get())

    /**
     * New tracker per call, always backed by the strategy from provideFirebaseAnalyticsProvider,
     * not the backend one.
     */
    fun createInAppUpdateTracker(): InAppUpdateTracker =
        InAppUpdateTracker(provideFirebaseAnalyticsProvider.get())

    /**
     * Sets the four fields of an already constructed receiver, so it must run before the receiver
     * reads any of them. Each call overwrites all four. The intent funnel, start handler and
     * device info util come from providers.
     */
    fun injectLockScreenStartReceiver(instance: LockScreenStartReceiver) {
      instance.intentFunnel = screenIntentFunnelProvider.get()
      instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get()
      instance.deviceInfoUtil = provideDeviceInfoUtilProvider.get()
      // Unlike the other three fields, the remote config is created anew on each injection rather
      // than taken from a provider.
      instance.remoteConfig = createHeadlinesRemoteConfig()
    }

    /**
     * New LauncherUtil per call. The settings preferences source and remote config are fresh
     * instances, while the onboarding repository and device info util come from their providers.
     */
    fun createLauncherUtil(): LauncherUtil = LauncherUtil(createCacheSettingsPreferencesDataSource(),
        onboardingRepositoryProvider.get(), createHeadlinesRemoteConfig(),
        provideDeviceInfoUtilProvider.get())
  }
}
