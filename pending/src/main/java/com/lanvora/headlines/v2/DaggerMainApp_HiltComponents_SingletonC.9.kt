package com.lanvora.headlines.v2

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.SharedPreferences
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.play.core.appupdate.zzb
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.di.modules.UtilsModule_ProvideDeviceInfoUtilFactory
import com.lanvora.headlines.v2.data.di.modules.UtilsModule_ProvideTelephonyUtilFactory
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.di.modules.UtilsModule_ProvideConnectionTypeUtilFactory
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.CMPProviderModule_ProvideUserCentricsFactory
import com.lanvora.headlines.v2.di.modules.ComposeNavigationFactory
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideAppInfoUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideSetTopicsUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
    class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
        private val singletonCImpl: SingletonCImpl = this

        /**
         * One provider class serves every binding, and the id given at construction decides what
         * create() builds. Each call of create() builds its value again for that id, so any reuse
         * has to come from whoever holds the provider.
         */
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int,
        ) : Provider<T> {
            /**
             * The cast to T is unchecked because T is erased. A binding whose id returns the wrong
             * type therefore does not fail here; it fails where the caller casts the result, as
             * the getters in this file do with "as".
             */
            override fun get(): T {
                return create() as T
            }

            // Ids are handled in blocks of one hundred: 0-99 below, 100 and up first.
            private fun create(): Any? {
                // Integer division picks the block. Id 57 gives 0 and falls through to the lower
                // when, id 126 gives 1, and id 250 gives 2 and throws here. A negative id such as
                // -5 also gives 0, because division truncates toward zero, and then ends in that
                // when's else branch.
                val i = id / 100
                if (i != 0) {
                    if (i != 1) throw AssertionError(id)
                    // Ids 100 to 131 are mapped. Ids 132 to 199 pass the block check and throw
                    // from the else branch.
                    return when (id) {
                        // This id yields a provider object, not a built dependency. The nested
                        // provider receives this SwitchingProvider and reaches the component
                        // through it. Ids 101, 102, 105, 90, 92 and 95 work the same way.
                        100 -> return SwitchingProvider4(this)

                        101 -> return SwitchingProvider5(this)

                        102 -> return SwitchingProvider6(this)

                        // Id 125 resolves the same five dependencies in the same order for
                        // provideSetTopicsUtil. The two argument lists are kept separately and do
                        // not follow each other.
                        103 -> return SetTopicsRepository(
                            singletonCImpl.getCacheSessionDataSourceProvider
                                .get() as
                                    CacheSessionDataSource,
                            singletonCImpl.createRemoteSetTopicsDataSource(),
                            singletonCImpl.createCacheTopicsDataSource(),
                            singletonCImpl.createOneTimeWorkerScheduler(),
                            singletonCImpl.getSetTopicsWorkerSchedulerProvider.get() as
                                SetTopicsWorker.Scheduler,
                        )

                        // The Scheduler object itself is returned and nothing is constructed, so
                        // every get() for this id yields the same reference. Ids 26, 29, 30, 31,
                        // 32 and 81 do the same for other workers.
                        104 -> return SetTopicsWorker.Scheduler.also { Preconditions.c(it) }

                        105 -> return SwitchingProvider7(this)

                        106 -> return zzb.a(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        ).zza()

                        107 -> return MraidSdk(
                            singletonCImpl.getMraidAppConfigHolderProvider.get() as
                                MraidAppConfigHolder,
                            singletonCImpl.createMraidAdControllerFactory(),
                        )

                        108 -> return MraidAppConfigHolder()

                        109 -> return ComposeNavigationFactory()

                        110 -> return TransitionsManager()

                        111 -> return ScreenInteractionStoreImpl()

                        112 -> return BottomScreenActionsUtilImpl(singletonCImpl.createAppIntentHandlerUtil())

                        113 -> return ValuationEngineRepository(
                            singletonCImpl.getCacheSessionDataSourceProvider
                                .get() as
                                    CacheSessionDataSource,
                            singletonCImpl.createRemoteAdsDataSource(),
                            singletonCImpl.getConnectionTypeUtilProvider.get() as
                                ConnectionTypeUtil,
                            singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                            singletonCImpl.createHeadlinesRemoteConfig(),
                            singletonCImpl.getFirebasePerformanceTracesProvider
                                .get() as
                                    FirebasePerformanceTraces,
                            singletonCImpl.createContentRequestTokenRefresher(),
                        )

                        114 -> return DynamicStatusBarNotificationsUtilImpl(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                            singletonCImpl.getDrawableResolverProvider.get() as
                                DrawableResolver,
                        )

                        115 -> return DrawableResolver(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        )

                        116 -> return StatusBarNotificationsListenerImpl(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        )

                        117 -> return RemoteChipsDataSource(
                            singletonCImpl.getAPIServiceStubProvider.get() as
                                HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
                            singletonCImpl.createNetworkCallAuthenticator(),
                            singletonCImpl.createAppContextFactory(),
                        )

                        118 -> return (singletonCImpl.getDatabaseProvider.get() as
                            HeadlinesDatabase).chipsDao().also { Preconditions.c(it) }

                        119 -> return ChipsCacheScheduler(
                            singletonCImpl.createAppScope(),
                            singletonCImpl.getLockscreenConfigurationRepositoryProvider
                                .get() as
                                    LockscreenConfigurationRepository,
                        )

                        120 -> return InAppReviewLibManagerImpl(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                            singletonCImpl.createInAppReviewEventTracker(),
                        )

                        121 -> return IdGeneratorUtilImpl()

                        122 -> return AttributionHandler(
                            singletonCImpl.getAttributionWrapperProvider.get() as
                                AttributionWrapper,
                            singletonCImpl.createCoroutineScope(),
                            singletonCImpl.createHeadlinesRemoteConfig(),
                        )

                        123 -> return AdsModule.provideAds(
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        )

                        // Id 96 builds GetTopicsRepository with exactly the same arguments. The
                        // two ids are independent, so a change to one does not reach the other.
                        124 -> return GetTopicsRepository(
                            singletonCImpl.getCacheSessionDataSourceProvider
                                .get() as
                                    CacheSessionDataSource,
                            singletonCImpl.createRemoteGetTopicsDataSource(),
                            singletonCImpl.createCacheTopicsDataSource(),
                        )

                        125 -> return `UtilsModule_ProvideSetTopicsUtilFactory`.provideSetTopicsUtil(
                            singletonCImpl.diUtilsModule,
                            singletonCImpl.getCacheSessionDataSourceProvider
                                .get() as
                                    CacheSessionDataSource,
                            singletonCImpl.createRemoteSetTopicsDataSource(),
                            singletonCImpl.createCacheTopicsDataSource(),
                            singletonCImpl.createOneTimeWorkerScheduler(),
                            singletonCImpl.getSetTopicsWorkerSchedulerProvider.get() as
                                SetTopicsWorker.Scheduler,
                        )

                        126 -> {
                            // The three create calls run in this order, which differs from the
                            // constructor's order of configFactory, contentRefresher,
                            // tokenRefresher. Holding them in locals means a change to the
                            // argument order does not change the order in which the factories are
                            // invoked.
                            val configFactory = singletonCImpl.createContentProcessorConfigFactory()
                            val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                            val contentRefresher = singletonCImpl.createContentRefresher()
                            return DefaultContentMixProcessor(
                                configFactory,
                                contentRefresher,
                                tokenRefresher,
                                singletonCImpl.getContentMixRepositoryProvider
                                    .get() as
                                        ContentMixRepository,
                            )
                        }

                        127 -> return UpgradeInfoUtilImpl(singletonCImpl.createCacheSettingsPreferencesDataSource())

                        128 -> return OnboardingVariant(
                            singletonCImpl.getUpgradeInfoUtilProvider.get() as
                                UpgradeInfoUtil,
                            singletonCImpl.getPermissionUtilProvider.get() as
                                PermissionUtil,
                            singletonCImpl.getCacheSessionDataSourceProvider
                                .get() as
                                    CacheSessionDataSource,
                        )

                        129 -> {
                            return CMPEventsTrackerImpl(
                                singletonCImpl.getFirebaseAnalyticsProvider.get() as
                                    AnalyticsStrategy,
                                singletonCImpl.getBindCMPCoreProvider.get() as
                                    CMPCore,
                            )
                        }

                        130 -> return TMobileRequestInterceptor(
                            singletonCImpl.getBindCMPCoreProvider.get() as CMPCore,
                            singletonCImpl.createCoroutineScope(),
                        )

                        131 -> return (singletonCImpl.getDatabaseProvider.get() as
                            HeadlinesDatabase).settingsDao().also { Preconditions.c(it) }

                        else -> throw AssertionError(id)
                    }
                }
                // This when covers ids 0 to 99. A negative id lands here and ends in the
                // AssertionError below.
                return when (id) {
                    0 -> CacheSessionDataSource(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.createCoroutineScope(),
                    )

                    1 -> {
                        // Both placeholders are replaced with ignoreCase set to true, so
                        // "<FLAVOUR>" or "<Mno>" would be filled as well. Every occurrence is
                        // replaced, not only the first. A template with neither placeholder passes
                        // through unchanged into BackendConfig.
                        val host = "api.<flavour>.<mno>.newsapp.example"
                            .replace("<flavour>", "impala", true)
                            .replace("<mno>", "examplecarrier", true)
                        `ApiServiceModule_ProvideAPIServiceStubFactory`.provideAPIServiceStub(
                            singletonCImpl.apiServiceModule,
                            singletonCImpl.getSSLConnectionsFactoryProvider.get() as
                                SSLContext,
                            dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                            BackendConfig(host),
                            singletonCImpl.getBackendInterceptorProvider.get() as
                                ClientInterceptor,
                        )
                    }

                    2 -> {
                        // getInstance throws NoSuchAlgorithmException if no installed provider
                        // supports "TLS". Passing null for all three arguments of init makes the
                        // context use the default key managers, the default trust managers and a
                        // default SecureRandom. Each call builds a separate SSLContext.
                        val instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                        instance
                    }

                    // This binding yields no instance.
                    3 -> null

                    4 -> `UtilsModule_ProvideDeviceInfoUtilFactory`.provideDeviceInfoUtil(
                        singletonCImpl.utilsModule,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getKeyguardManagerProvider.get() as
                            KeyguardManager,
                        singletonCImpl.getAndroidVersionUtilProvider.get() as
                            AndroidVersionUtil,
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                    )

                    // "keyguard" is the value of Context.KEYGUARD_SERVICE. If the service is
                    // absent, getSystemService returns null and the non-null cast throws, so the
                    // failure shows here rather than at first use. The other system service ids
                    // (8, 9, 12, 16, 67, 70, 72, 75) follow the same rule.
                    5 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("keyguard") as KeyguardManager

                    6 -> AndroidVersionUtil()

                    7 -> `UtilsModule_ProvideConnectionTypeUtilFactory`.provideConnectionTypeUtil(
                        singletonCImpl.networkUtilsModule,
                        singletonCImpl.getConnectivityManagerProvider.get() as
                            ConnectivityManager,
                        singletonCImpl.getTelephonyManagerProvider.get() as
                            TelephonyManager,
                        singletonCImpl.getAndroidVersionUtilProvider.get() as
                            AndroidVersionUtil,
                        singletonCImpl.getPermissionUtilProvider.get() as
                            PermissionUtil,
                    )

                    8 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("connectivity") as ConnectivityManager

                    9 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("phone") as TelephonyManager

                    10 -> PermissionUtilImpl(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getAndroidVersionUtilProvider.get() as
                            AndroidVersionUtil,
                    )

                    11 -> `UtilsModule_ProvideTelephonyUtilFactory`.provideTelephonyUtil(
                        singletonCImpl.utilsModule,
                        singletonCImpl.createTelephonyAttributesRepository(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.getPermissionUtilProvider.get() as
                            PermissionUtil,
                        singletonCImpl.getAppInfoUtilProvider.get() as
                            AppInfoUtil,
                    )

                    // "telephony_subscription_service" is the value of
                    // Context.TELEPHONY_SUBSCRIPTION_SERVICE.
                    12 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("telephony_subscription_service") as SubscriptionManager

                    // This is fully qualified because the imported FirebaseRemoteConfig is the
                    // Firebase library class. The wrapper built here receives that library
                    // instance from the provider.
                    13 -> com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(singletonCImpl.getFirebaseRemoteConfigProvider
                        .get() as
                            FirebaseRemoteConfig)

                    14 -> `FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory`.provideFirebaseRemoteConfig(singletonCImpl.firebaseRemoteConfigModule)

                    15 -> `UtilsModule_ProvideAppInfoUtilFactory`.provideAppInfoUtil(
                        singletonCImpl.diUtilsModule,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getNotificationManagerProvider.get() as
                            NotificationManager,
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    )

                    16 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("notification") as NotificationManager

                    17 -> AdvertisingInfoUtilImpl(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                    )

                    18 -> FirebaseUtilImpl(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getDeviceInfoUtilProvider.get() as
                            DeviceInfoUtil,
                    )

                    19 -> `CMPProviderModule_ProvideUserCentricsFactory`.provideUserCentrics(
                        singletonCImpl.cMPProviderModule,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getStringResolverProvider.get() as
                            StringResolver,
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.getNetworkMonitorProvider.get() as
                            NetworkMonitor,
                    )

                    20 -> {
                        // Resources are read once when the resolver is built, and the resolver
                        // keeps that object.
                        val resources: Resources = dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                            .resources
                        StringResolver(resources)
                    }

                    21 -> NetworkMonitorImpl(
                        singletonCImpl.createConnectivityStrategyFactory(),
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                    )

                    22 -> UserInfoUtilImpl(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    )

                    23 -> CacheLegacyDataSource(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                    )

                    24 -> `UtilsModule_ProvideChangeAppEnablementUtilFactory`.provideChangeAppEnablementUtil(
                        singletonCImpl.diUtilsModule,
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                        singletonCImpl.createRemoteSetAppEnablementDataSource(),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createLockScreenServiceUtil(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                        singletonCImpl.createOneTimeWorkerScheduler(),
                        singletonCImpl.getChangeAppEnablementSchedulerProvider
                            .get() as
                                ChangeAppEnablementWorker.Scheduler,
                        singletonCImpl.getFirebasePropertiesLoggerProvider
                            .get() as
                                FirebaseUserPropertiesLogger,
                    )

                    // getInstance returns the single process-wide WorkManager rather than building
                    // a new one.
                    25 -> WorkManagerImpl.getInstance(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                    )

                    26 -> ChangeAppEnablementWorker.Scheduler.also { Preconditions.c(it) }

                    27 -> FirebaseUserPropertiesLoggerImpl(singletonCImpl.getFirebaseAnalyticsClientProvider
                        .get() as
                            FirebaseAnalytics)

                    // Firebase.analytics is the instance for the default FirebaseApp, and each
                    // get() returns that same instance.
                    28 -> Firebase.analytics

                    29 -> DailyWorker.Scheduler.also { Preconditions.c(it) }

                    30 -> EssentialConfigSyncWorker.Scheduler.also { Preconditions.c(it) }

                    31 -> WifiDurationLogWorker.Scheduler.also { Preconditions.c(it) }

                    32 -> ForegroundServiceCheckWorker.Scheduler.also { Preconditions.c(it) }

                    33 -> {
                        // Injection runs before the receiver is returned, so whoever gets it from
                        // this provider sees its members already set. Swapping these two steps
                        // would hand out a receiver that has not been injected.
                        val receiver = LockScreenStartReceiver()
                        singletonCImpl.injectLockScreenStartReceiver(receiver)
                        receiver
                    }

                    34 -> ScreenIntentFunnel(
                        singletonCImpl.getLockScreenStartHandlerProvider
                            .get() as
                                LockScreenStartHandler,
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.createCameraStateUtil(),
                        singletonCImpl.getLockScreenStateUtilProvider.get() as
                            LockScreenStateUtil,
                    )

                    // The main dispatcher is passed in directly, not through
                    // CoroutineDispatchersModule the way the IO dispatcher is for ids 71 and 76.
                    35 -> LockScreenStartHandler(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createLockScreenEventsTracker(),
                        singletonCImpl.createWorkersUtil(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.createLockScreenLauncher(),
                        singletonCImpl.getContentCacheSchedulerProvider
                            .get() as
                                ContentCacheScheduler,
                        Dispatchers.Main.also { Preconditions.c(it) },
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.getFirebasePerformanceTracesProvider
                            .get() as
                                FirebasePerformanceTraces,
                        singletonCImpl.getLockScreenStateUtilProvider.get() as
                            LockScreenStateUtil,
                        singletonCImpl.getPowerManagerProvider.get() as
                            PowerManager,
                        singletonCImpl.createLauncherUtil(),
                    )

                    36 -> `AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory`.provideFirebaseAnalytics(
                        singletonCImpl.analyticsStrategyModule,
                        singletonCImpl.getFirebaseAnalyticsClientProvider
                            .get() as
                                FirebaseAnalytics,
                        singletonCImpl.createGlobalEventPropertiesFactory(),
                        Dispatchers.b().also { Preconditions.c(it) },
                        singletonCImpl.getDisabledEventDataSourceProvider
                            .get() as
                                DisableEventDataSource,
                    )

                    37 -> DisableEventDataSourceImpl(singletonCImpl.getDisabledEventsSharedPreferencesProvider
                        .get() as
                            SharedPreferences)

                    // Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file.
                    // The name is the preferences file on disk; renaming it starts with an empty
                    // store and leaves the old file in place.
                    38 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)

                    // Both arguments are AnalyticsStrategy, so swapping the Firebase and backend
                    // strategies would still compile. The Firebase strategy goes first and the
                    // backend strategy second.
                    39 -> CombinedAnalyticsStrategyImpl(
                        singletonCImpl.getFirebaseAnalyticsProvider.get() as
                            AnalyticsStrategy,
                        singletonCImpl.getBackendAnalyticsProvider.get() as
                            AnalyticsStrategy,
                    )

                    40 -> BackendAnalyticsStrategy(
                        singletonCImpl.getBackendEventSourceProvider.get() as
                            BackendEventsSource,
                        Dispatchers.b().also { Preconditions.c(it) },
                        singletonCImpl.createBackendGlobalParamsFactoryImpl(),
                    )

                    41 -> `EventsSourceModule_ProvideBackendEventSourceFactory`.provideBackendEventSource(
                        singletonCImpl.eventsSourceModule,
                        singletonCImpl.createRemoteSendEventsDataSource(),
                        singletonCImpl.createCacheEventDataSource(),
                        singletonCImpl.createLostDataEventFactory(),
                        singletonCImpl.getEventTimeUtilProvider
                            .get() as EventTimeUtil,
                    )

                    42 -> `CacheModule_ProvideDatabaseFactory`.provideDatabase(
                        singletonCImpl.analyticsCacheModule,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                    )

                    43 -> EventTimeUtilImpl()

                    44 -> `EventServiceAPIModule_ProvideAPIServiceStubFactory`.provideAPIServiceStub(
                        singletonCImpl.eventServiceAPIModule,
                        singletonCImpl.getSSLConnectionsFactoryProvider2.get() as
                            SSLContext,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        `AnalyticsModule_ProvideEventServiceConfigFactory`.provideEventServiceConfig(singletonCImpl.analyticsModule),
                    )

                    45 -> {
                        // This is the same TLS setup as id 2, but it is built as its own context
                        // for the event service stub under id 44. Changing one does not change the
                        // other.
                        val instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                        instance
                    }

                    46 -> `AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory`.provideBackendAnalyticsContextUtil(
                        singletonCImpl.analyticsModule,
                        singletonCImpl.getAppInfoUtilProvider.get() as AppInfoUtil,
                        singletonCImpl.getFirebaseUtilProvider.get() as FirebaseUtil,
                        singletonCImpl.getDeviceInfoUtilProvider.get() as
                            DeviceInfoUtil,
                        singletonCImpl.getAdvertisingInfoUtilProvider
                            .get() as
                                AdvertisingInfoUtil,
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                        singletonCImpl.getTelephonyInfoUtilProvider.get() as
                            TelephonyInfoUtil,
                        singletonCImpl.getUserInfoUtilProvider.get() as
                            UserInfoUtil,
                    )

                    47 -> `NetworkModule_ProvideOkHttpClientForRetrofitFactory`.provideOkHttpClientForRetrofit(
                        singletonCImpl.networkModule,
                        singletonCImpl.createRetrofitClientInterceptor(),
                    )

                    48 -> LockscreenConfigurationRepository(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.getRemoteLockscreenConfigurationDataSourceProvider
                            .get() as
                                RemoteLockscreenConfigurationDataSource,
                        singletonCImpl.getChangeAppEnablementUtilProvider
                            .get() as
                                ChangeAppEnablementUtil,
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                        singletonCImpl.getStringResolverProvider.get() as
                            StringResolver,
                        singletonCImpl.getImageUtilProvider.get() as ImageUtil,
                        singletonCImpl.getDeviceInfoUtilProvider.get() as
                            DeviceInfoUtil,
                        singletonCImpl.getDisabledEventDataSourceProvider
                            .get() as
                                DisableEventDataSource,
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.getTelephonyInfoUtilProvider.get() as
                            TelephonyInfoUtil,
                    )

                    49 -> RemoteLockscreenConfigurationDataSource(
                        singletonCImpl.getAPIServiceStubProvider.get() as
                            HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
                        singletonCImpl.createNetworkCallAuthenticatorSecond(),
                        singletonCImpl.createAppContextFactory(),
                    )

                    50 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).lockscreenConfigurationDao().also { Preconditions.c(it) }

                    // This is fully qualified because the imported
                    // CacheModule_ProvideDatabaseFactory is the analytics one used by id 42. This
                    // one comes from the headlines data cache module, so the two ids build two
                    // separate databases from two separate modules.
                    51 -> com.lanvora.headlines.v2.data.cache.di.modules.CacheModule_ProvideDatabaseFactory.provideDatabase(
                        singletonCImpl.cacheModule,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                    )

                    52 -> ImageUtilImpl(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.createCoroutineScope(),
                    )

                    53 -> UriUtil()

                    // This tracker, like ids 55 and 129, is handed only the strategy from
                    // getFirebaseAnalyticsProvider, not a combined one.
                    54 -> LockScreenErrorTrackerImpl(singletonCImpl.getFirebaseAnalyticsProvider
                        .get() as
                            AnalyticsStrategy)

                    55 -> WebViewErrorTrackerImpl(singletonCImpl.getFirebaseAnalyticsProvider
                        .get() as
                            AnalyticsStrategy)

                    // This is the same construction as id 40, with the same event source and
                    // global params factory. The two ids are independent, and each builds its own
                    // BackendAnalyticsStrategy.
                    56 -> BackendAnalyticsStrategy(
                        singletonCImpl.getBackendEventSourceProvider.get() as
                            BackendEventsSource,
                        Dispatchers.b().also { Preconditions.c(it) },
                        singletonCImpl.createBackendGlobalParamsFactoryImpl(),
                    )

                    57 -> LockScreenStateUtilImpl()

                    58 -> ContentCacheScheduler(
                        singletonCImpl.createAppScope(),
                        ContentCacheLoader(
                            singletonCImpl.createContentRefresher(),
                            singletonCImpl.createContentProcessorConfigFactory(),
                            singletonCImpl.createContentRequestTokenRefresher(),
                        ),
                        singletonCImpl.createContentCacheTimeChecker(),
                        singletonCImpl.getLockscreenConfigurationRepositoryProvider
                            .get() as
                                LockscreenConfigurationRepository,
                    )

                    59 -> ContentMixRepository(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.getRemoteContentMixDataSourceProvider
                            .get() as
                                RemoteContentMixDataSource,
                        singletonCImpl.createCacheContentMixDataSource(),
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                        singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                    )

                    60 -> RemoteContentMixDataSource(
                        singletonCImpl.getAPIServiceStubProvider.get() as
                            HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
                        singletonCImpl.createNetworkCallAuthenticatorThird(),
                        singletonCImpl.createAppContextFactory(),
                    )

                    61 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).contentMixDao().also { Preconditions.c(it) }

                    62 -> TimeUtilImpl()

                    63 -> ContentItemsRepository(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createRemoteContentItemsDataSource(),
                        singletonCImpl.createCacheContentItemDataSource(),
                        singletonCImpl.createCacheContentMixDataSource(),
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                    )

                    64 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).contentItemDao().also { Preconditions.c(it) }

                    65 -> FirebasePerformanceTracesImpl(
                        singletonCImpl.getFirebasePerformanceProvider.get() as
                            FirebasePerformance,
                        singletonCImpl.createHeadlinesRemoteConfig(),
                    )

                    // FirebaseApp.getInstance() throws IllegalStateException if the default
                    // FirebaseApp has not been initialized in this process, so this id cannot be
                    // resolved before that.
                    66 -> FirebaseApp.getInstance().get(FirebasePerformance::class.java)

                    67 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("power") as PowerManager

                    68 -> OnboardingRepository(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createRemoteOnboardingConfigurationDataSource(),
                        singletonCImpl.createCacheOnboardingConfigurationDataSource(),
                        singletonCImpl.createCacheOnboardingPreferencesDataSource(),
                        singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                    )

                    69 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).onboardingConfigurationDao().also { Preconditions.c(it) }

                    70 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("camera") as CameraManager

                    71 -> InAppMsgClickEventListener(
                        singletonCImpl.createInAppMsgEventTracker(),
                        singletonCImpl.createInAppCampaignManager(),
                        `CoroutineDispatchersModule_ProvidesIoDispatcherFactory`.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule),
                        singletonCImpl.getDeviceUnlockerProvider.get() as
                            DeviceUnlocker,
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                    )

                    // The lookup goes through applicationContext, so the WifiManager is obtained
                    // from the application context rather than from whatever context
                    // provideContext returns.
                    72 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .applicationContext.getSystemService("wifi") as WifiManager

                    73 -> DeviceUnlocker(
                        singletonCImpl.getKeyguardManagerProvider.get() as
                            KeyguardManager,
                        singletonCImpl.getAndroidVersionUtilProvider.get() as
                            AndroidVersionUtil,
                        singletonCImpl.getAdMobInspectorProvider.get() as
                            AdMobInspector,
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.getActivityManagerProvider.get() as
                            ActivityManager,
                    )

                    74 -> AdMobInspector(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                    )

                    75 -> dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService("activity") as ActivityManager

                    76 -> InAppMsgDismissEventListener(
                        singletonCImpl.createInAppMsgEventTracker(),
                        singletonCImpl.createInAppCampaignManager(),
                        `CoroutineDispatchersModule_ProvidesIoDispatcherFactory`.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule),
                    )

                    77 -> InAppMsgImpressionEventListener(
                        singletonCImpl.createInAppMsgEventTracker(),
                        singletonCImpl.createCoroutineScope(),
                    )

                    78 -> `AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory`.provideCommonFirebaseUserPropertiesFactory(
                        singletonCImpl.analyticsModule,
                        singletonCImpl.getDeviceInfoUtilProvider.get() as
                            DeviceInfoUtil,
                        singletonCImpl.createSystemAppUtil(),
                        singletonCImpl.getAppInfoUtilProvider.get() as
                            AppInfoUtil,
                        singletonCImpl.getScreenDimensionUserPropertyFactoryProvider
                            .get() as
                                ScreenDimensionUserPropertyFactory,
                    )

                    79 -> ScreenDimensionUserPropertyFactory(singletonCImpl.getDeviceInfoUtilProvider.get() as
                        DeviceInfoUtil)

                    80 -> LockScreenUserPropertiesFactory(singletonCImpl.getTelephonyInfoUtilProvider.get() as
                        TelephonyInfoUtil)

                    81 -> PeriodicEventsRecoveryWorker.Scheduler.also { Preconditions.c(it) }

                    // CacheNativeDataSource and GoogleNativeAdTimer are constructed inline, so
                    // this repository does not share them with GAMNativeRepository under id 89.
                    // createCoroutineScope() is called twice here, once for the timer and once for
                    // the repository.
                    82 -> AdmobNativeRepository(
                        singletonCImpl.createRemoteNativeDataSource(),
                        CacheNativeDataSource(),
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.getGoogleNativeUtilsProvider.get() as
                            GoogleNativeUtils,
                        GoogleNativeAdTimer(singletonCImpl.createCoroutineScope()),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.getBindCMPCoreProvider.get() as
                            CMPCore,
                        singletonCImpl.getFirebasePerformanceTracesProvider
                            .get() as
                                FirebasePerformanceTraces,
                    )

                    83 -> GoogleNativeUtils(
                        singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil,
                        singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                    )

                    84 -> CmpCoreImpl(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.getUserCentricsProvider.get() as
                            UserCentrics,
                        singletonCImpl.getTimeUtilProvider.get() as TimeUtil,
                        singletonCImpl.getPrivacyConfigurationRepositoryProvider
                            .get() as
                                PrivacyConfigurationRepository,
                        singletonCImpl.getSharedPreferencesProvider
                            .get() as
                                SharedPreferences,
                        singletonCImpl.getFirebasePropertiesLoggerProvider
                            .get() as
                                FirebaseUserPropertiesLogger,
                        singletonCImpl.getAppInfoUtilProvider.get() as
                            AppInfoUtil,
                    )

                    85 -> PrivacyConfigurationRepository(
                        singletonCImpl.getRemotePrivacyConfigurationDataSourceProvider
                            .get() as
                                RemotePrivacyConfigurationDataSource,
                        singletonCImpl.createCachePrivacyConfigurationDataSource(),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                    )

                    86 -> RemotePrivacyConfigurationDataSource(
                        singletonCImpl.getAPIServiceStubProvider.get() as
                            HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
                        singletonCImpl.createNetworkCallAuthenticatorFifth(),
                        singletonCImpl.createAppContextFactory(),
                    )

                    87 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).privacyConfigurationDao().also { Preconditions.c(it) }

                    // This is the package's default preferences file. Any other code in the app
                    // that calls getDefaultSharedPreferences reads and writes the same store.
                    88 -> PreferenceManager.getDefaultSharedPreferences(
                        dagger.hilt.android.internal.modules.`ApplicationContextModule_ProvideContextFactory`.provideContext(singletonCImpl.applicationContextModule)
                    )

                    // This mirrors id 82 argument for argument. Keep both lists in step; each
                    // repository gets its own native cache and its own timer.
                    89 -> GAMNativeRepository(
                        singletonCImpl.createRemoteNativeDataSource(),
                        CacheNativeDataSource(),
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.getGoogleNativeUtilsProvider.get() as
                            GoogleNativeUtils,
                        GoogleNativeAdTimer(singletonCImpl.createCoroutineScope()),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.getBindCMPCoreProvider.get() as
                            CMPCore,
                        singletonCImpl.getFirebasePerformanceTracesProvider
                            .get() as
                                FirebasePerformanceTraces,
                    )

                    90 -> SwitchingProvider1(this)
                    91 -> {
                        // Each dependency is resolved into a local first, so they are obtained in
                        // this fixed order. ChangeAppEnablementRepository takes them in a
                        // different order, starting with logger and ending with scope. Id 24
                        // resolves the same nine dependencies for provideChangeAppEnablementUtil
                        // in yet another order, so a new dependency has to be added to both lists.
                        val cacheSessionDataSource = singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource
                        val settingsPreferencesDataSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        val setAppEnablementDataSource = singletonCImpl.createRemoteSetAppEnablementDataSource()
                        val lockScreenServiceUtil = singletonCImpl.createLockScreenServiceUtil()
                        val scope = singletonCImpl.createCoroutineScope()
                        val connectionTypeUtil = singletonCImpl.getConnectionTypeUtilProvider.get() as
                            ConnectionTypeUtil
                        val enablementScheduler = singletonCImpl.getChangeAppEnablementSchedulerProvider
                            .get() as
                                ChangeAppEnablementWorker.Scheduler
                        val oneTimeWorkerScheduler = singletonCImpl.createOneTimeWorkerScheduler()
                        val logger = singletonCImpl.getFirebasePropertiesLoggerProvider
                            .get() as
                                FirebaseUserPropertiesLogger
                        ChangeAppEnablementRepository(
                            logger,
                            oneTimeWorkerScheduler,
                            connectionTypeUtil,
                            lockScreenServiceUtil,
                            cacheSessionDataSource,
                            settingsPreferencesDataSource,
                            setAppEnablementDataSource,
                            enablementScheduler,
                            scope,
                        )
                    }

                    92 -> SwitchingProvider2(this)
                    93 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).landingPageConfigurationDao().also { Preconditions.c(it) }

                    94 -> RemoteLandingPageConfigurationDataSource(
                        singletonCImpl.getAPIServiceStubProvider.get() as
                            HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
                        singletonCImpl.createNetworkCallAuthenticatorFourth(),
                        singletonCImpl.createAppContextFactory(),
                    )

                    95 -> SwitchingProvider3(this)
                    96 -> GetTopicsRepository(
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                        singletonCImpl.createRemoteGetTopicsDataSource(),
                        singletonCImpl.createCacheTopicsDataSource(),
                    )

                    97 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).topicsDao().also { Preconditions.c(it) }

                    98 -> CustomizeScreenConfigRepository(
                        singletonCImpl.createCachePersonalizeScreenConfigurationDataSource(),
                        singletonCImpl.createRemotePersonalizeScreenConfigurationDataSource(),
                        singletonCImpl.getCacheSessionDataSourceProvider
                            .get() as
                                CacheSessionDataSource,
                    )

                    99 -> (singletonCImpl.getDatabaseProvider.get() as
                        HeadlinesDatabase).personalizeScreenConfigurationDao().also { Preconditions.c(it) }

                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
