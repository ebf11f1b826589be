package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.LifelineEventTracker
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  /**
   * Single holder for the app-wide modules and providers. The companion functions below take the
   * instance as a parameter and read its private fields directly, which Kotlin permits because the
   * companion belongs to this class.
   */
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    private val applicationContextModule: ApplicationContextModule

    private val coroutineScopesModule: CoroutineScopesModule

    private val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule

    private val networkModule: NetworkModule

    private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule

    private val firebaseAnalyticsModule: FirebaseAnalyticsModule

    private val analyticsModule: AnalyticsModule

    private val eventsSourceModule: EventsSourceModule

    private val eventServiceAPIModule: EventServiceAPIModule

    private val eventServiceBackendModule: EventServiceBackendModule

    private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule

    private val inAppUpdatesModule: InAppUpdatesModule

    /**
     * The providers are lateinit, so reading one before it has been assigned throws
     * UninitializedPropertyAccessException. Every accessor and builder in the companion relies on
     * this assignment having already happened.
     */
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    /**
     * This is a second SSLContext provider, separate from provideSSLConnectionsFactoryProvider.
     * Both have the same type, so mixing them up still compiles and goes unnoticed.
     */
    private lateinit var provideSSLConnectionsFactoryProvider2: Provider<SSLContext>

    /**
     * This has the same AnalyticsStrategy type as provideFirebaseAnalyticsProvider. Only the field
     * name tells the two apart, so the compiler cannot catch a swapped argument.
     */
    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var providePowerManagerProvider: Provider<PowerManager>

    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

    private lateinit var provideWifiManagerProvider: Provider<WifiManager>

    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>

    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    private lateinit var getTopicsRepositoryProvider: Provider<GetTopicsRepository>

    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>

    private lateinit var provideNotificationsUtilProvider: Provider<DynamicStatusBarNotificationsUtil>

    private lateinit var provideNotificationsChangeListenerProvider: Provider<StatusBarNotificationsListener>

    private lateinit var provideSetTopicsUtilProvider: Provider<SetTopicsUtil>

    private lateinit var provideUpgradeInfoUtilProvider: Provider<UpgradeInfoUtil>

    private lateinit var onboardingVariantProvider: Provider<OnboardingVariant>

    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>

    /**
     * Builders here create a new object on each call. The access* functions instead hand back the
     * exact module or provider instance stored on the component.
     */
    companion object {
      @JvmStatic
      fun createCoroutineScope(impl: SingletonCImpl): CoroutineScope {
        val dispatcher: CoroutineDispatcher = Dispatchers.a()
        Preconditions.c(dispatcher)
        // CoroutineScope(context) adds a Job when the context lacks one, so the returned scope can
        // be cancelled as a unit.
        return CoroutineScope(dispatcher)
      }

      @JvmStatic
      fun accessEventServiceAPIModule(impl: SingletonCImpl): EventServiceAPIModule {
        return impl.eventServiceAPIModule
      }

      @JvmStatic
      fun accessProvideNotificationsChangeListenerProvider(impl: SingletonCImpl): Provider<StatusBarNotificationsListener> {
        return impl.provideNotificationsChangeListenerProvider
      }

      @JvmStatic
      fun globalEventPropertiesFactory(impl: SingletonCImpl): GlobalEventPropertiesFactoryImpl {
        // The device info util is resolved when this function runs, not when the component is
        // created.
        val util = impl.provideDeviceInfoUtilProvider.get()
        return GlobalEventPropertiesFactoryImpl(util)
      }

      @JvmStatic
      fun accessEventServiceBackendModule(impl: SingletonCImpl): EventServiceBackendModule {
        return impl.eventServiceBackendModule
      }

      @JvmStatic
      fun accessProvideNotificationsUtilProvider(impl: SingletonCImpl): Provider<DynamicStatusBarNotificationsUtil> {
        return impl.provideNotificationsUtilProvider
      }

      // Arguments are evaluated left to right, so provider get() calls run in the order written.
      // The connection type provider is read twice, and lifelineLogRepository() is called twice:
      // once for the WifiToggle and once for the manager itself. Whether those two are one shared
      // instance depends on lifelineLogRepository().
      @JvmStatic
      fun inAppCampaignManager(impl: SingletonCImpl): InAppCampaignManager {
        // The WifiToggle and its WifiSwitchManager and WifiToggleTracker are built fresh for each
        // manager and not shared with other callers.
        return InAppCampaignManager(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule),
            impl.provideKeyguardManagerProvider.get(),
            WifiToggle(WifiSwitchManager(impl.provideWifiManagerProvider.get()),
                WifiToggleTracker(impl.provideFirebaseAnalyticsProvider.get(),
                    impl.provideConnectionTypeUtilProvider.get(),
                    impl.provideDeviceInfoUtilProvider.get()),
                impl.provideConnectionTypeUtilProvider.get(), impl.lifelineLogRepository(),
                impl.provideStringResolverProvider.get()), impl.lifelineLogRepository(),
            LifelineEventTracker(impl.telephonyAttributesRepository(), impl.provideBackendAnalyticsProvider.get(),
                impl.androidVersionUtilProvider.get()))
      }

      @JvmStatic
      fun accessEventsRecoveryWorkerModule(impl: SingletonCImpl): EventsRecoveryWorkerModule {
        return impl.eventsRecoveryWorkerModule
      }

      @JvmStatic
      fun accessProvidePermissionUtilProvider(impl: SingletonCImpl): Provider<PermissionUtil> {
        return impl.providePermissionUtilProvider
      }

      @JvmStatic
      fun inAppMsgEventTracker(impl: SingletonCImpl): InAppMsgEventTracker {
        return InAppMsgEventTracker(impl.provideFirebaseAnalyticsProvider.get(),
            impl.uriUtilProvider.get(), impl.provideDeviceInfoUtilProvider.get(),
            impl.provideConnectionTypeUtilProvider.get())
      }

      @JvmStatic
      fun accessEventsSourceModule(impl: SingletonCImpl): EventsSourceModule {
        return impl.eventsSourceModule
      }

      @JvmStatic
      fun accessProvidePowerManagerProvider(impl: SingletonCImpl): Provider<PowerManager> {
        return impl.providePowerManagerProvider
      }

      @JvmStatic
      fun inAppReviewEventTracker(impl: SingletonCImpl): InAppReviewEventTracker {
        // Firebase comes first and backend second. Both arguments are AnalyticsStrategy, so
        // reversing them would compile without error.
        return InAppReviewEventTracker(impl.provideFirebaseAnalyticsProvider.get(),
            impl.provideBackendAnalyticsProvider.get())
      }

      @JvmStatic
      fun accessFirebaseAnalyticsModule(impl: SingletonCImpl): FirebaseAnalyticsModule {
        return impl.firebaseAnalyticsModule
      }

      // This returns the first SSLContext provider. accessProvideSSLConnectionsFactoryProvider2
      // returns the other, and the two are not interchangeable.
      @JvmStatic
      fun accessProvideSSLConnectionsFactoryProvider(impl: SingletonCImpl): Provider<SSLContext> {
        return impl.provideSSLConnectionsFactoryProvider
      }

      @JvmStatic
      fun lockScreenEventsTracker(impl: SingletonCImpl): LockScreenEventsTracker {
        // mediaOceanPixelRepository() is called twice: once for AdaptiveBannerEventTracker and
        // once as the last argument. The Firebase strategy is also fetched twice, once for the
        // banner tracker and once for the lockscreen tracker.
        return LockScreenEventsTracker(impl.adEventTracker(),
            AdaptiveBannerEventTracker(impl.provideFirebaseAnalyticsProvider.get(),
                impl.mediaOceanPixelRepository()), impl.contentEventTracker(), impl.uriUtilProvider.get(),
            impl.provideLockScreenErrorTrackerProvider.get(),
            impl.provideWebViewErrorTrackerProvider.get(),
            impl.provideFirebaseAnalyticsProvider.get(),
            impl.backendAnalyticsStrategyProvider.get(), impl.urlEventTracker(), impl.mediaOceanPixelRepository())
      }

      @JvmStatic
      fun accessFirebaseRemoteConfigModule(impl: SingletonCImpl): FirebaseRemoteConfigModule {
        return impl.firebaseRemoteConfigModule
      }

      @JvmStatic
      fun accessProvideSSLConnectionsFactoryProvider2(impl: SingletonCImpl): Provider<SSLContext> {
        return impl.provideSSLConnectionsFactoryProvider2
      }

      @JvmStatic
      fun lostDataEventFactory(impl: SingletonCImpl): LostDataEventFactory {
        return LostDataEventFactory(impl.provideEventTimeUtilProvider.get())
      }

      @JvmStatic
      fun accessGAMNativeRepositoryProvider(impl: SingletonCImpl): Provider<GAMNativeRepository> {
        return impl.gAMNativeRepositoryProvider
      }

      @JvmStatic
      fun accessProvideSetTopicsUtilProvider(impl: SingletonCImpl): Provider<SetTopicsUtil> {
        return impl.provideSetTopicsUtilProvider
      }

      // The application context is obtained three separate times, once for each of MetricsUtils,
      // DeviceInfoUtils and MraidEnvInjector. The config holder comes from its provider.
      @JvmStatic
      fun mraidAdControllerFactory(impl: SingletonCImpl): MraidAdControllerFactory {
        return MraidAdControllerFactory(MetricsUtils(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule)),
            DeviceInfoUtils(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule)),
            MraidEnvInjector(ApplicationContextModule_ProvideContextFactory.a(impl.applicationContextModule),
                impl.mraidAppConfigHolderProvider.get()))
      }

      @JvmStatic
      fun accessGetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<GetTopicsRepository> {
        return impl.getTopicsRepositoryProvider
      }

      @JvmStatic
      fun accessProvideSettingsConfigurationDaoProvider(impl: SingletonCImpl): Provider<SettingsConfigurationDao> {
        return impl.provideSettingsConfigurationDaoProvider
      }

      // The type argument is fixed to Any?, and the return is star-projected. Callers therefore
      // get no element type from it and must not depend on one.
      @JvmStatic
      fun networkCallAuthenticator(impl: SingletonCImpl): NetworkCallAuthenticator<*> {
        // The stub is read from its provider on each call, and a new authenticator is returned
        // every time.
        return NetworkCallAuthenticator<Any?>(impl.provideAPIServiceStubProvider.get(),
            impl.appContextFactory())
      }

      @JvmStatic
      fun accessGoogleNativeUtilsProvider(impl: SingletonCImpl): Provider<GoogleNativeUtils> {
        return impl.googleNativeUtilsProvider
      }

      @JvmStatic
      fun accessProvideSharedPreferencesProvider(impl: SingletonCImpl): Provider<SharedPreferences> {
        return impl.provideSharedPreferencesProvider
      }

      // The body matches networkCallAuthenticator. Each numbered variant still yields its own new
      // authenticator, never an object shared with the others.
      @JvmStatic
      fun networkCallAuthenticator2(impl: SingletonCImpl): NetworkCallAuthenticator<*> {
        return NetworkCallAuthenticator<Any?>(impl.provideAPIServiceStubProvider.get(),
            impl.appContextFactory())
      }

      @JvmStatic
      fun accessInAppUpdatesModule(impl: SingletonCImpl): InAppUpdatesModule {
        return impl.inAppUpdatesModule
      }

      @JvmStatic
      fun accessProvideStringResolverProvider(impl: SingletonCImpl): Provider<StringResolver> {
        return impl.provideStringResolverProvider
      }

      // This is another identical builder. Changing how one variant constructs the authenticator
      // leaves the other four as they were.
      @JvmStatic
      fun networkCallAuthenticator3(impl: SingletonCImpl): NetworkCallAuthenticator<*> {
        return NetworkCallAuthenticator<Any?>(impl.provideAPIServiceStubProvider.get(),
            impl.appContextFactory())
      }

      @JvmStatic
      fun accessLockScreenStartHandlerProvider(impl: SingletonCImpl): Provider<LockScreenStartHandler> {
        return impl.lockScreenStartHandlerProvider
      }

      @JvmStatic
      fun accessProvideTelephonyManagerProvider(impl: SingletonCImpl): Provider<TelephonyManager> {
        return impl.provideTelephonyManagerProvider
      }

      // This is the same construction as the other numbered variants. It makes a separate instance
      // per call.
      @JvmStatic
      fun networkCallAuthenticator4(impl: SingletonCImpl): NetworkCallAuthenticator<*> {
        return NetworkCallAuthenticator<Any?>(impl.provideAPIServiceStubProvider.get(),
            impl.appContextFactory())
      }

      @JvmStatic
      fun accessLockscreenConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<LockscreenConfigurationRepository> {
        return impl.lockscreenConfigurationRepositoryProvider
      }

      @JvmStatic
      fun accessProvideTelephonyUtilProvider(impl: SingletonCImpl): Provider<TelephonyInfoUtil> {
        return impl.provideTelephonyUtilProvider
      }

      // This is the same construction as the other numbered variants. It makes a separate instance
      // per call.
      @JvmStatic
      fun networkCallAuthenticator5(impl: SingletonCImpl): NetworkCallAuthenticator<*> {
        return NetworkCallAuthenticator<Any?>(impl.provideAPIServiceStubProvider.get(),
            impl.appContextFactory())
      }

      @JvmStatic
      fun accessMraidAppConfigHolderProvider(impl: SingletonCImpl): Provider<MraidAppConfigHolder> {
        return impl.mraidAppConfigHolderProvider
      }

      @JvmStatic
      fun accessProvideTimeUtilProvider(impl: SingletonCImpl): Provider<TimeUtil> {
        return impl.provideTimeUtilProvider
      }

      // The stub provider is read twice, once for the data source and once for its authenticator,
      // and appContextFactory() is called twice. Each data source owns a private authenticator
      // rather than one from the numbered builders.
      @JvmStatic
      fun remoteAdsDataSource(impl: SingletonCImpl): RemoteAdsDataSource {
        return RemoteAdsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.appContextFactory()), impl.appContextFactory())
      }

      @JvmStatic
      fun accessNetworkModule(impl: SingletonCImpl): NetworkModule {
        return impl.networkModule
      }

      @JvmStatic
      fun accessProvideUpgradeInfoUtilProvider(impl: SingletonCImpl): Provider<UpgradeInfoUtil> {
        return impl.provideUpgradeInfoUtilProvider
      }

      // The wiring mirrors remoteAdsDataSource: the stub and appContextFactory() are each
      // requested twice, and a fresh authenticator is passed in.
      @JvmStatic
      fun remoteContentItemsDataSource(impl: SingletonCImpl): RemoteContentItemsDataSource {
        return RemoteContentItemsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.appContextFactory()), impl.appContextFactory())
      }

      @JvmStatic
      fun accessOnboardingRepositoryProvider(impl: SingletonCImpl): Provider<OnboardingRepository> {
        return impl.onboardingRepositoryProvider
      }

      @JvmStatic
      fun accessProvideUserCentricsProvider(impl: SingletonCImpl): Provider<UserCentrics> {
        return impl.provideUserCentricsProvider
      }

      // The wiring mirrors remoteAdsDataSource, with its own authenticator built for this data
      // source alone.
      @JvmStatic
      fun remoteGetTopicsDataSource(impl: SingletonCImpl): RemoteGetTopicsDataSource {
        return RemoteGetTopicsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.appContextFactory()), impl.appContextFactory())
      }

      // The provider is handed back as stored. Whether each get() returns a new or cached
      // OnboardingVariant depends on that provider, not on this accessor.
      @JvmStatic
      fun accessOnboardingVariantProvider(impl: SingletonCImpl): Provider<OnboardingVariant> {
        return impl.onboardingVariantProvider
      }

      @JvmStatic
      fun accessProvideUserInfoUtilProvider(impl: SingletonCImpl): Provider<UserInfoUtil> {
        return impl.provideUserInfoUtilProvider
      }
    }
  }
}
