package com.lanvora.headlines.v2

import android.app.ActivityManager
import android.content.SharedPreferences
import android.hardware.camera2.CameraManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.perf.FirebasePerformance
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.di.modules.ComposeNavigationFactory
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Application-wide component. Every dependency is held as a lateinit Provider, so reading any
   * field before it is assigned throws UninitializedPropertyAccessException. Because these fields
   * have no initializers, their declaration order says nothing about the order in which they are
   * filled.
   */
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    /**
     * Holding a Provider instead of an instance lets a consumer put off construction until get()
     * is called. It also lets one binding refer to another before that one has been built.
     */
    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    /**
     * The DAO providers here and below are typed by the Room DAO interfaces, so consumers depend
     * on the interface and not on a database class.
     */
    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>

    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>

    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>

    private lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>

    /**
     * Android system service. Obtaining it through the graph lets dependents take it as a
     * constructor argument instead of looking it up themselves. The CameraManager, WifiManager and
     * ActivityManager providers follow the same pattern.
     */
    private lateinit var providePowerManagerProvider: Provider<PowerManager>

    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>

    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

    private lateinit var provideCameraManagerProvider: Provider<CameraManager>

    private lateinit var screenIntentFunnelProvider: Provider<ScreenIntentFunnel>

    private lateinit var lockScreenStartReceiverProvider: Provider<LockScreenStartReceiver>

    private lateinit var provideWifiManagerProvider: Provider<WifiManager>

    private lateinit var adMobInspectorProvider: Provider<AdMobInspector>

    private lateinit var provideActivityManagerProvider: Provider<ActivityManager>

    private lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>

    private lateinit var inAppMsgClickEventListenerProvider: Provider<InAppMsgClickEventListener>

    private lateinit var inAppMsgDismissEventListenerProvider: Provider<InAppMsgDismissEventListener>

    private lateinit var inAppMsgImpressionEventListenerProvider: Provider<InAppMsgImpressionEventListener>

    private lateinit var screenDimensionUserPropertyFactoryProvider: Provider<ScreenDimensionUserPropertyFactory>

    private lateinit var provideCommonFirebaseUserPropertiesFactoryProvider: Provider<CommonFirebaseUserPropertiesFactory>

    /**
     * Typed as FirebaseUserPropertiesFactory, next to the common-factory and screen-dimension
     * providers above it.
     */
    private lateinit var provideFirebaseUserPropertiesFactoryProvider: Provider<FirebaseUserPropertiesFactory>

    /**
     * Scheduler nested in PeriodicEventsRecoveryWorker, held apart from that worker's assisted
     * factory. Code can reach scheduling without needing a worker instance.
     */
    private lateinit var providesPeriodicEventsRecoverySchedulerProvider: Provider<PeriodicEventsRecoveryWorker.Scheduler>

    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>

    private lateinit var remotePrivacyConfigurationDataSourceProvider: Provider<RemotePrivacyConfigurationDataSource>

    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>

    private lateinit var privacyConfigurationRepositoryProvider: Provider<PrivacyConfigurationRepository>

    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var cmpCoreImplProvider: Provider<CmpCoreImpl>

    /**
     * Typed as the CMPCore interface, alongside the CmpCoreImpl provider above. Code that asks for
     * CMPCore goes through this field rather than the concrete type, so both fields must be
     * assigned.
     */
    private lateinit var bindCMPCoreProvider: Provider<CMPCore>

    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    private lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>

    /**
     * An assisted factory merges injected dependencies with arguments that only exist when the
     * worker is created. That is why this field holds a factory and not a ready worker. The other
     * *_AssistedFactory fields follow the same rule.
     */
    private lateinit var changeAppEnablementWorker_AssistedFactoryProvider: Provider<ChangeAppEnablementWorker_AssistedFactory>

    private lateinit var provideLandingPageConfigurationDaoProvider: Provider<LandingPageConfigurationDao>

    private lateinit var remoteLandingPageConfigurationDataSourceProvider: Provider<RemoteLandingPageConfigurationDataSource>

    private lateinit var dailyWorker_AssistedFactoryProvider: Provider<DailyWorker_AssistedFactory>

    private lateinit var provideTopicsDaoProvider: Provider<TopicsDao>

    private lateinit var getTopicsRepositoryProvider: Provider<GetTopicsRepository>

    private lateinit var providePersonalizeConfigurationDaoProvider: Provider<PersonalizeScreenConfigurationDao>

    private lateinit var customizeScreenConfigRepositoryProvider: Provider<CustomizeScreenConfigRepository>

    private lateinit var essentialConfigSyncWorker_AssistedFactoryProvider: Provider<EssentialConfigSyncWorker_AssistedFactory>

    private lateinit var foregroundServiceCheckWorker_AssistedFactoryProvider: Provider<ForegroundServiceCheckWorker_AssistedFactory>

    private lateinit var periodicEventsRecoveryWorker_AssistedFactoryProvider: Provider<PeriodicEventsRecoveryWorker_AssistedFactory>

    /**
     * Scheduler nested in SetTopicsWorker, kept apart from setTopicsWorker_AssistedFactoryProvider
     * for the same reason.
     */
    private lateinit var providesSetTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>

    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>

    private lateinit var setTopicsWorker_AssistedFactoryProvider: Provider<SetTopicsWorker_AssistedFactory>

    private lateinit var wifiDurationLogWorker_AssistedFactoryProvider: Provider<WifiDurationLogWorker_AssistedFactory>

    private lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>

    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>

    private lateinit var mraidSdkProvider: Provider<MraidSdk>

    private lateinit var composeNavigationFactoryProvider: Provider<ComposeNavigationFactory>

    /**
     * Exposes ComposeNavigationFactory under the AppNavigationFactory type. Dependents of
     * AppNavigationFactory use this field, not the concrete provider above.
     */
    private lateinit var bindNavigationFactoryProvider: Provider<AppNavigationFactory>

    private lateinit var transitionsManagerProvider: Provider<TransitionsManager>

    private lateinit var screenInteractionStoreImplProvider: Provider<ScreenInteractionStoreImpl>

    private lateinit var provideBottomScreenActionsUtilProvider: Provider<BottomScreenActionsUtil>

    private lateinit var valuationEngineRepositoryProvider: Provider<ValuationEngineRepository>

    private lateinit var provideDrawableResolverProvider: Provider<DrawableResolver>

    private lateinit var provideNotificationsUtilProvider: Provider<DynamicStatusBarNotificationsUtil>

    private lateinit var provideNotificationsChangeListenerProvider: Provider<StatusBarNotificationsListener>

    private lateinit var remoteChipsDataSourceProvider: Provider<RemoteChipsDataSource>

    private lateinit var provideChipsDaoProvider: Provider<ChipsDao>

    private lateinit var chipsCacheSchedulerProvider: Provider<ChipsCacheScheduler>

    private lateinit var inAppReviewLibManagerImplProvider: Provider<InAppReviewLibManagerImpl>

    /**
     * Exposes InAppReviewLibManagerImpl under the InAppReviewLibManager type. Code that asks for
     * the interface goes through this field, not the concrete provider above.
     */
    private lateinit var bindInAppReviewManagerProvider: Provider<InAppReviewLibManager>

    private lateinit var provideIdGeneratorUtilProvider: Provider<IdGeneratorUtil>

    private lateinit var provideAttributionWrapperProvider: Provider<AttributionWrapper>

    private lateinit var attributionHandlerProvider: Provider<AttributionHandler>

    private lateinit var provideGetTopicsUtilProvider: Provider<GetTopicsUtil>

    private lateinit var provideSetTopicsUtilProvider: Provider<SetTopicsUtil>

    private lateinit var defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>

    private lateinit var provideUpgradeInfoUtilProvider: Provider<UpgradeInfoUtil>

    private lateinit var onboardingVariantProvider: Provider<OnboardingVariant>

    private lateinit var provideCMPEventsTrackerProvider: Provider<CMPEventsTracker>

    private lateinit var tMobileRequestInterceptorProvider: Provider<TMobileRequestInterceptor>

    /**
     * Typed as WebViewRequestInterceptor, next to the TMobileRequestInterceptor provider.
     * Consumers of the interface go through this field.
     */
    private lateinit var bindWebViewRequestInterceptorProvider: Provider<WebViewRequestInterceptor>

    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>
  }
}
