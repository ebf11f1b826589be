/*
 * Builds and holds the app's Hilt dependency graph: a singleton component, plus activity-retained,
 * activity, fragment, view, view-model and service components that keep references to their
 * parents and ask the singleton for shared objects. Each singleton binding is a numbered case in
 * SingletonCImpl.SwitchingProvider. initialize wraps most of these in DoubleCheck or SingleCheck,
 * so the first get creates the object and later gets reuse it, while the create helpers build a
 * fresh object on every call. Builder.build needs applicationContextModule set first. View models
 * come from ViewModelCImpl's own numbered provider, keyed by class-name strings.
 */
package com.lanvora.headlines.v2

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule_ProvideDeviceInfoUtilFactory
import com.lanvora.headlines.v2.data.di.modules.UtilsModule_ProvideTelephonyUtilFactory
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.di.modules.UtilsModule_ProvideConnectionTypeUtilFactory
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule_ProvideUserCentricsFactory
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideAppInfoUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenServiceUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideSetTopicsUtilFactory
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.BackendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.firebase.inappmessaging.LifelineEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.launcher.AdaptAssistedLauncher
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.ComposeNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.AppUpdateHandler
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ReceiverEventsTracker
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.CameraStateUtil
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.LauncherUtil
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.IdentifierNameString
import dagger.internal.KeepFieldType
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lanvora.services.event.api.EventServiceAPIGrpcKt
import okhttp3.OkHttpClient



/**
 * A namespace only: it declares no members of its own, and every builder, component and provider
 * lives in it as a nested class. Sibling classes here cannot read each other's private state, so
 * SingletonCImpl's companion exposes public accessors and create helpers for ActivityCImpl,
 * ServiceCImpl and ViewModelCImpl to call.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  // Creates every module that was not supplied and builds the singleton component from them.
  class Builder {
    /**
     * Every module slot starts as null. Only applicationContextModule has a setter, so each of the
     * other thirty-two slots is always replaced in build by a new no-argument instance of its
     * module class. The order of these fields has no effect; build decides the constructor's
     * argument order.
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
     * Two unrelated classes are both named CacheModule. The imported one belongs to the analytics
     * events cache and builds the events database (id 42). This headlines one builds the headlines
     * database (id 51), so it is written fully qualified. The CoroutineDispatchersModule,
     * CoroutineScopesModule and UtilsModule slots below follow the same rule.
     */
    private var headlinesCacheModule: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule? = null

    private var commonModule: CommonModule? = null

    private var coroutineDispatchersModule: CoroutineDispatchersModule? = null

    /**
     * This headlines module supplies the IO dispatcher, through
     * CoroutineDispatchersModule_ProvidesIoDispatcherFactory, to createCoroutineScope,
     * injectMainActivity, both content loaders, DisableSettingsViewModel and the in-app message
     * listeners of ids 71 and 76. SingletonCImpl's companion function coroutineDispatchersModule
     * also returns this module, not the analytics one.
     */
    private var headlinesCoroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule? = null

    private var sharelibsCoroutineDispatchersModule: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule? = null

    private var coroutineScopesModule: CoroutineScopesModule? = null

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

    private var networkUtilsModule: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule? = null

    private var headlinesUtilsModule: com.lanvora.headlines.v2.di.modules.UtilsModule? = null

    private var workerModule: WorkerModule? = null

    /**
     * This is the builder's only setter. It returns Unit rather than the builder, so it cannot be
     * chained into build and must be a statement of its own before it. The module is kept exactly
     * as given, and every Context in the graph is later read from it through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    fun applicationContextModule(
        applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    /**
     * Fills every null slot with a new module, then hands all thirty-three to SingletonCImpl in
     * the constructor's parameter order. A second build on the same Builder makes a second,
     * independent SingletonCImpl. That graph shares these module objects but none of the cached
     * singletons, because each component owns its own DoubleCheck and SingleCheck wrappers.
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
      // applicationContextModule(...) was not called first, the field is still null when the
      // constructor call below applies !!, and that throws NullPointerException.
      checkNotNull(applicationContextModule) { "${ApplicationContextModule::class.java.canonicalName} must be set" }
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
      // The argument order must match SingletonCImpl's parameter list exactly. Modules of the same
      // class, such as the three UtilsModule kinds, are told apart only by their fully qualified
      // types. Kotlin's checkNotNull above already throws IllegalStateException, with the module's
      // class name, when the context module is missing. Execution reaches these !! only with every
      // slot filled.
      return SingletonCImpl(adsModule!!, analyticsModule!!, analyticsStrategyModule!!, apiServiceModule!!, applicationContextModule!!, backendAnalyticsModule!!, backendInterceptorModule!!, buildConfigModule!!, cMPProviderModule!!, cacheModule!!, headlinesCacheModule!!, commonModule!!, coroutineDispatchersModule!!, headlinesCoroutineDispatchersModule!!, sharelibsCoroutineDispatchersModule!!, coroutineScopesModule!!, sharelibsCoroutineScopesModule!!, defaultVariantModelsModule!!, disableEventsModule!!, eventServiceAPIModule!!, eventServiceBackendModule!!, eventsRecoveryWorkerModule!!, eventsSourceModule!!, firebaseAnalyticsModule!!, firebaseRemoteConfigModule!!, inAppUpdatesModule!!, networkModule!!, sharedPreferencesModule!!, urlEventTrackerModule!!, utilsModule!!, networkUtilsModule!!, headlinesUtilsModule!!, workerModule!!)
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder with that activity's three parent
   * components. Every FragmentCImpl it builds reuses those same parents, so fragments within one
   * activity resolve bindings through the same activity, retained and singleton components.
   */
  class FragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.FragmentC.Builder {
    private var fragment: Fragment? = null

    override fun build(): FragmentComponent {
      // The fragment goes only to `checkNotNull`. `FragmentCImpl` receives just the parent
      // components, so it never holds the fragment.
      checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Returns this builder so the caller can chain fragment(...).build(). Calling it again
     * replaces the stored fragment, and only the last one is checked in build.
     */
    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder. It carries the full chain of four
   * parents down to the view component, so a view inside a fragment resolves bindings through the
   * same singleton, retained, activity and fragment components as the fragment itself.
   */
  class ViewWithFragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl
  ) : MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private var view: View? = null

    /**
     * The view is only checked for presence. ViewWithFragmentCImpl receives just the parent chain,
     * so nothing built for the view can hold the view through this component.
     */
    override fun build(): ViewWithFragmentComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl)
    }

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }
  }

  /**
   * Same pattern for views attached straight to an activity. No fragment parent is carried, so
   * such views see only activity-level and higher bindings.
   */
  class ViewCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.ViewC.Builder {
    private var view: View? = null

    override fun build(): ViewComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }
  }

  /**
   * ActivityCImpl makes a new one for every view-model factory request. It links the
   * activity-retained component to a single view model's component. The SavedStateHandle stored
   * here becomes the handle given to every view model in that component that takes one.
   */
  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ViewModelC.Builder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun build(): ViewModelComponent {
      // Both values are handed to `checkNotNull` before the component is created, though only
      // the handle is passed on.
      checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
      checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }

    /**
     * Accepts null so the caller can pass through whatever it holds. A null handle is rejected
     * only later, in build, by checkNotNull, which throws IllegalStateException naming
     * SavedStateHandle.
     */
    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * Stored only so build can check it. ViewModelCImpl never receives the lifecycle, so nothing
     * in this graph registers on it.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder. Services hang directly off the singleton,
   * with no retained or activity parent, so they can reach only singleton-level bindings.
   */
  class ServiceCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : MainApp_HiltComponents.ServiceC.Builder {
    private var service: Service? = null

    override fun build(): ServiceComponent {
      // The service reference is checked but not passed on. ServiceCImpl gets only the singleton
      // component, so injection into a service cannot depend on the service instance.
      checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
      return ServiceCImpl(singletonCImpl)
    }

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }
  }

  /**
   * SingletonCImpl.retainedComponentBuilder returns a new one on every call. Each
   * ActivityRetainedCImpl it builds owns its own retained lifecycle.
   */
  class ActivityRetainedCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : MainApp_HiltComponents.ActivityRetainedC.Builder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun
        savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      // The holder must be supplied but is not passed on. View-model handles reach the graph
      // separately, through ViewModelCBuilder.savedStateHandle.
      checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder. Activities built from one retained
   * component share that component and its retained lifecycle.
   */
  class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ActivityC.Builder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * The activity is checked and then dropped. ActivityCImpl keeps only its two parents and
     * injects fields into the activity passed to its inject methods.
     */
    override fun build(): ActivityComponent {
      checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Holds its parent chain and injects nothing itself. The self reference in viewWithFragmentCImpl
   * matches the self fields the other components keep.
   */
  class ViewWithFragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl
  ) : MainApp_HiltComponents.ViewWithFragmentC() {
    private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
  }

  /**
   * The per-activity component. It injects MainActivity and WebViewActivity with objects fetched
   * from SingletonCImpl through the companion accessors. It also hands out the view-model factory
   * and the view, fragment and view-model builders, each built over the same singleton and
   * retained parents.
   */
  class ActivityCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ActivityC() {
    /**
     * Self reference passed to ViewCBuilder and FragmentCBuilder as their activity parent.
     */
    private val activityCImpl: ActivityCImpl = this

    override fun injectWebViewActivity(activity: WebViewActivity) {
      // The provider's result is checked against the field's type here, so a binding of another
      // type fails with ClassCastException when the activity is injected, not when the graph is built.
      activity.deviceInfoUtil = SingletonCImpl.accessProvideDeviceInfoUtilProvider(singletonCImpl).get()
    }

    /**
     * Builds a new key map and a new ViewModelCBuilder on every call. The factory uses the key set
     * to tell Hilt view models from others, and uses the builder to make one ViewModelCImpl for
     * each Hilt view model it creates.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val map = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder)
    }

    /**
     * Lists thirteen view-model class names, one more than getHiltViewModelMap, because
     * InAppReviewViewModel is created through the assisted map instead of the provider map. Every
     * value put here is true. Adding a Hilt view model means adding its name both here and in
     * ViewModelCImpl's maps.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // The 13 only presizes the builder, so adding a key beyond it still works. Putting the same
      // key twice makes buildOrThrow throw IllegalArgumentException. For example, a copied line
      // that repeats mainViewModelClassName would fail on every call to this method.
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(13)
      val carouselLockScreenViewModelClassName = LazyClassKeyProvider.carouselLockScreenViewModelClassName
      val value = true
      builder.put(carouselLockScreenViewModelClassName, value)
      builder.put(LazyClassKeyProvider.customLandingViewModelClassName, value)
      builder.put(LazyClassKeyProvider.customizeContentViewModelClassName, value)
      builder.put(LazyClassKeyProvider.defaultLockScreenViewModelClassName, value)
      builder.put(LazyClassKeyProvider.dialogOnboardingViewModelClassName, value)
      builder.put(LazyClassKeyProvider.disableSettingsViewModelClassName, value)
      builder.put(LazyClassKeyProvider.genericLandingViewModelClassName, value)
      builder.put(LazyClassKeyProvider.inAppReviewViewModelClassName, value)
      builder.put(LazyClassKeyProvider.inAppUpdateViewModelClassName, value)
      builder.put(LazyClassKeyProvider.mainViewModelClassName, value)
      builder.put(LazyClassKeyProvider.privacySettingsViewModelClassName, value)
      builder.put(LazyClassKeyProvider.settingsViewModelClassName, value)
      builder.put(LazyClassKeyProvider.webViewActivityViewModelClassName, value)
      val map = builder.buildOrThrow()
      // Wraps the string-keyed map so lookups by Class are matched against these names. The
      // view-model classes therefore do not have to be loaded just to build the key set.
      return LazyClassKeyMap.of(map)
    }

    /**
     * Sets thirteen fields. Values from scoped providers are the same objects every activity gets.
     * fullScreenNotificationManager and remoteConfig are new objects built for this injection, and
     * landingPageVariantModel is asked of DefaultVariantModelsModule again each time.
     */
    override fun injectMainActivity(activity: MainActivity) {
      // The AppNavigationFactory is the ComposeNavigationFactory of singleton id 109, held once by
      // bindNavigationFactoryProvider's DoubleCheck.
      activity.navigatorFactory = SingletonCImpl.accessBindNavigationFactoryProvider(singletonCImpl).get()
      activity.transitionsManager = SingletonCImpl.accessTransitionsManagerProvider(singletonCImpl).get()
      // One DeviceUnlocker (id 73) is shared by every MainActivity, by MainApp and by the in-app
      // message click listener (id 71).
      activity.deviceUnlocker = SingletonCImpl.deviceUnlockerProvider(singletonCImpl).get()
      activity.stringResolver = SingletonCImpl.accessProvideStringResolverProvider(singletonCImpl).get()
      activity.deviceInfoUtil = SingletonCImpl.accessProvideDeviceInfoUtilProvider(singletonCImpl).get()
      // Built anew here from the shared NotificationManager (id 16), KeyguardManager (id 5) and
      // DeviceInfoUtil (id 4), so each MainActivity holds its own manager object.
      activity.fullScreenNotificationManager = singletonCImpl.createFullScreenNotificationManager()
      activity.userCentrics = SingletonCImpl.accessProvideUserCentricsProvider(singletonCImpl).get()
      activity.screenInteractionStore = SingletonCImpl.accessScreenInteractionStoreImplProvider(singletonCImpl).get()
      activity.appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
      activity.landingPageVariantModel = SingletonCImpl.defaultVariantModelsModule(singletonCImpl).provideLandingPageVariant()
      activity.imageUtil = SingletonCImpl.provideImageUtilProvider(singletonCImpl).get()
      // Taken from the headlines CoroutineDispatchersModule instance held by the singleton, the
      // same source createCoroutineScope uses.
      activity.ioDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.accessHeadlinesCoroutineDispatchersModule(singletonCImpl))
      activity.remoteConfig = singletonCImpl.createHeadlinesRemoteConfig()
    }

    /**
     * Each builder method returns a new builder, with activityCImpl as the activity parent. Child
     * components reach the activity's bindings through it.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Returns a bare builder. getHiltInternalFactoryFactory makes its own builder and does not use
     * this one.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        /**
         * Each string must equal the name Class.getName returns for its view model. A typo or a
         * moved class makes that view model unknown to the Hilt factory, even though its provider
         * still exists.
         */
        @JvmField
        internal var mainViewModelClassName: String = "com.lanvora.headlines.v2.activities.MainViewModel"

        @JvmField
        internal var inAppReviewViewModelClassName: String = "com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel"

        @JvmField
        internal var privacySettingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel"

        @JvmField
        internal var carouselLockScreenViewModelClassName: String = "com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel"

        @JvmField
        internal var settingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel"

        @JvmField
        internal var customizeContentViewModelClassName: String = "com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel"

        @JvmField
        internal var genericLandingViewModelClassName: String = "com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel"

        @JvmField
        internal var disableSettingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel"

        @JvmField
        internal var inAppUpdateViewModelClassName: String = "com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel"

        @JvmField
        internal var defaultLockScreenViewModelClassName: String = "com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel"

        @JvmField
        internal var dialogOnboardingViewModelClassName: String = "com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel"

        @JvmField
        internal var webViewActivityViewModelClassName: String = "com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel"

        @JvmField
        internal var customLandingViewModelClassName: String = "com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel"
      }

      @KeepFieldType
      @JvmField
      internal var mainViewModel: MainViewModel? = null

      @KeepFieldType
      @JvmField
      internal var inAppReviewViewModel: InAppReviewViewModel? = null

      @KeepFieldType
      @JvmField
      internal var privacySettingsViewModel: PrivacySettingsViewModel? = null

      @KeepFieldType
      @JvmField
      internal var carouselLockScreenViewModel: CarouselLockScreenViewModel? = null

      @KeepFieldType
      @JvmField
      internal var settingsViewModel: SettingsViewModel? = null

      @KeepFieldType
      @JvmField
      internal var customizeContentViewModel: CustomizeContentViewModel? = null

      @KeepFieldType
      @JvmField
      internal var genericLandingViewModel: GenericLandingViewModel? = null

      @KeepFieldType
      @JvmField
      internal var disableSettingsViewModel: DisableSettingsViewModel? = null

      @KeepFieldType
      @JvmField
      internal var inAppUpdateViewModel: InAppUpdateViewModel? = null

      @KeepFieldType
      @JvmField
      internal var defaultLockScreenViewModel: DefaultLockScreenViewModel? = null

      @KeepFieldType
      @JvmField
      internal var dialogOnboardingViewModel: DialogOnboardingViewModel? = null

      @KeepFieldType
      @JvmField
      internal var webViewActivityViewModel: WebViewActivityViewModel? = null

      @KeepFieldType
      @JvmField
      internal var customLandingViewModel: CustomLandingViewModel? = null
    }
  }

  /**
   * Per-view component for views attached straight to an activity. It injects nothing and holds
   * only its parents.
   */
  class ViewCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.ViewC() {
    private val viewCImpl: ViewCImpl = this
  }

  /**
   * Fragment-level component. It adds the builder for views inside the fragment and leaves
   * view-model creation to its activity.
   */
  class FragmentCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.FragmentC() {
    private val fragmentCImpl: FragmentCImpl = this

    /**
     * The fragment component is passed as the fourth parent, so views inside it sit below the
     * fragment in the chain.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      return ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }

    // A fragment's view models come from the same keys and builder as its activity's.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()
  }

  /**
   * Service component attached directly to the singleton. Both inject methods copy shared
   * singletons into the service's fields.
   */
  class ServiceCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ServiceC() {
    private val serviceCImpl: ServiceCImpl = this

    /**
     * The context set here is the application context from ApplicationContextModule, not the
     * service itself. notificationManager (id 16), stringResolver (id 20) and androidVersionUtil
     * (id 6) are the same scoped instances the rest of the app gets.
     */
    override fun injectLockScreenService(lockScreenService: LockScreenService) {
      lockScreenService.notificationManager =
          SingletonCImpl.provideNotificationManagerProvider(singletonCImpl).get()
      lockScreenService.context =
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl))
      lockScreenService.stringResolver = SingletonCImpl.accessProvideStringResolverProvider(singletonCImpl).get()
      lockScreenService.androidVersionUtil =
          SingletonCImpl.accessAndroidVersionUtilProvider(singletonCImpl).get()
    }

    /**
     * The listener is the single StatusBarNotificationsListenerImpl of id 116. The lock-screen
     * view models (ids 0 and 3) receive it too, so the service and those view models work with one
     * object.
     */
    override fun injectStatusBarNotificationService(statusBarNotificationService: StatusBarNotificationService) {
      statusBarNotificationService.listener =
          SingletonCImpl.accessProvideNotificationsChangeListenerProvider(singletonCImpl).get()
    }
  }

  /**
   * Lives as long as one activity across configuration changes. It owns the retained lifecycle and
   * builds the ActivityCImpl instances that share it.
   */
  class ActivityRetainedCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ActivityRetainedC() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck yields one RetainedLifecycleImpl per retained component, so every activity
     * instance built from this component sees the same lifecycle object.
     */
    private val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl))

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        provideActivityRetainedLifecycleProvider.get()

    /**
     * Only case 0 exists. id is a private val fixed at 0, so the AssertionError branch is never
     * taken, and each get builds a new RetainedLifecycleImpl unless DoubleCheck caches it.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : Provider<T> {
      private val id: Int = 0

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * One component per view model. Its SwitchingProvider creates each of the twelve Hilt view
   * models by id. The helper methods and companion functions assemble what those view models need,
   * mostly new each time, from SingletonCImpl's shared providers and this component's
   * SavedStateHandle.
   */
  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle,
  ) : MainApp_HiltComponents.ViewModelC() {
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * Ids 0 to 11 are plain SwitchingProviders with no caching, so every get builds a new view
     * model. These providers are exposed only through getHiltViewModelMap.
     */
    private val carouselLockScreenViewModelProvider: Provider<CarouselLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)
    private val customLandingViewModelProvider: Provider<CustomLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)
    private val customizeContentViewModelProvider: Provider<CustomizeContentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)
    private val defaultLockScreenViewModelProvider: Provider<DefaultLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3)
    private val dialogOnboardingViewModelProvider: Provider<DialogOnboardingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4)
    private val disableSettingsViewModelProvider: Provider<DisableSettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)
    private val genericLandingViewModelProvider: Provider<GenericLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)
    private val inAppUpdateViewModelProvider: Provider<InAppUpdateViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)
    private val mainViewModelProvider: Provider<MainViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)
    private val privacySettingsViewModelProvider: Provider<PrivacySettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)
    private val settingsViewModelProvider: Provider<SettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)
    private val webViewActivityViewModelProvider: Provider<WebViewActivityViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11)
    /**
     * SingleCheck keeps one InAppReviewViewModel.Factory for this component, so repeated
     * getHiltViewModelAssistedMap calls normally return the same factory object. Concurrent first
     * calls may each build one.
     */
    private val factoryProvider: Provider<InAppReviewViewModel.Factory> =
        SingleCheck.provider(SwitchingProvider<InAppReviewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, this, 12))

		/**
		 * Builds a new processor and new fetch strategies on every call. The carousel and default
		 * content loaders each call it once. Backend fetching goes through the shared
		 * ContentItemsRepository (id 63). Frontend fetching goes through the shared valuation,
		 * AdMob and GAM repositories (ids 113, 82, 89), with a new AdContentItemValidator and
		 * remote-config wrapper.
		 */
		fun contentDirectivesProcessor(): ContentDirectivesProcessor {
			return ContentDirectivesProcessor(
				ContentFetchStrategyFactory(
					BackendFetchStrategy(
						SingletonCImpl.contentItemsRepositoryProvider(singletonCImpl).get()
					),
					FrontendFetchStrategy(
						SingletonCImpl.accessValuationEngineRepositoryProvider(singletonCImpl).get(),
						SingletonCImpl.accessAdmobNativeRepositoryProvider(singletonCImpl).get(),
						SingletonCImpl.accessGAMNativeRepositoryProvider(singletonCImpl).get(),
						AdContentItemValidator(),
						singletonCImpl.createHeadlinesRemoteConfig()
					)
				),
				SingletonCImpl.accessProvideConnectionTypeUtilProvider(singletonCImpl).get(),
				singletonCImpl.createContentEventTracker()
			)
		}

		/**
		 * Twelve entries, one per provider of ids 0 to 11, keyed by names from this class's own
		 * LazyClassKeyProvider. The unchecked cast to Provider<ViewModel> holds because each
		 * provider's get returns the view model named by its key.
		 */
		override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
			val builder = ImmutableMap.builderWithExpectedSize<String, Provider<*>>(12)
			builder.put(LazyClassKeyProvider.carouselLockScreenViewModelClassName,
				carouselLockScreenViewModelProvider)
			builder.put(LazyClassKeyProvider.customLandingViewModelClassName,
				customLandingViewModelProvider)
			builder.put(LazyClassKeyProvider.customizeContentViewModelClassName,
				customizeContentViewModelProvider)
			builder.put(LazyClassKeyProvider.defaultLockScreenViewModelClassName,
				defaultLockScreenViewModelProvider)
			builder.put(LazyClassKeyProvider.dialogOnboardingViewModelClassName,
				dialogOnboardingViewModelProvider)
			builder.put(LazyClassKeyProvider.disableSettingsViewModelClassName,
				disableSettingsViewModelProvider)
			builder.put(LazyClassKeyProvider.genericLandingViewModelClassName,
				genericLandingViewModelProvider)
			builder.put(LazyClassKeyProvider.inAppUpdateViewModelClassName,
				inAppUpdateViewModelProvider)
			builder.put(LazyClassKeyProvider.mainViewModelClassName, mainViewModelProvider)
			builder.put(LazyClassKeyProvider.privacySettingsViewModelClassName,
				privacySettingsViewModelProvider)
			builder.put(LazyClassKeyProvider.settingsViewModelClassName,
				settingsViewModelProvider)
			builder.put(LazyClassKeyProvider.webViewActivityViewModelClassName,
				webViewActivityViewModelProvider)
			// Fails on duplicate keys.
			val map = builder.buildOrThrow()
			return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
		}

		/**
		 * A one-entry map pairing InAppReviewViewModel's name with its factory object, not a
		 * provider. That view model takes a source string when created, which is why it is absent
		 * from getHiltViewModelMap.
		 */
		override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
			val map = ImmutableMap.of<String, Any>(
				LazyClassKeyProvider.inAppReviewViewModelClassName,
				factoryProvider.get()
			)
			return LazyClassKeyMap.of(map)
		}

		/**
		 * Builds a new tracker on every call, with a new UrlEventTracker and its own IO scope.
		 * View models 0 and 3 each call it twice, once directly and once inside
		 * createChipsRepository, so each holds two separate ChipsEventTracker objects.
		 */
		fun chipsEventTracker(): ChipsEventTracker {
			return ChipsEventTracker(
				SingletonCImpl.provideFirebaseAnalyticsProvider(singletonCImpl).get(),
				SingletonCImpl.accessUriUtilProvider(singletonCImpl).get(),
				singletonCImpl.createUrlEventTracker(),
				SingletonCImpl.accessProvideTimeUtilProvider(singletonCImpl).get()
			)
		}

    /**
     * Holds the same thirteen names as ActivityCImpl.LazyClassKeyProvider, in a different order.
     * The order has no effect, but a name changed in only one copy makes the activity's key set
     * and this component's maps disagree.
     */
    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        @JvmField
        internal var customizeContentViewModelClassName: String = "com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel"

        @JvmField
        internal var mainViewModelClassName: String = "com.lanvora.headlines.v2.activities.MainViewModel"

        @JvmField
        internal var privacySettingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel"

        @JvmField
        internal var disableSettingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel"

        @JvmField
        internal var genericLandingViewModelClassName: String = "com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel"

        @JvmField
        internal var inAppReviewViewModelClassName: String = "com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel"

        @JvmField
        internal var webViewActivityViewModelClassName: String = "com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel"

        @JvmField
        internal var dialogOnboardingViewModelClassName: String = "com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel"

        @JvmField
        internal var carouselLockScreenViewModelClassName: String = "com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel"

        @JvmField
        internal var inAppUpdateViewModelClassName: String = "com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel"

        @JvmField
        internal var defaultLockScreenViewModelClassName: String = "com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel"

        @JvmField
        internal var customLandingViewModelClassName: String = "com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel"

        @JvmField
        internal var settingsViewModelClassName: String = "com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel"
      }

      @KeepFieldType
      @JvmField
      internal var customizeContentViewModel: CustomizeContentViewModel? = null

      @KeepFieldType
      @JvmField
      internal var mainViewModel: MainViewModel? = null

      @KeepFieldType
      @JvmField
      internal var privacySettingsViewModel: PrivacySettingsViewModel? = null

      @KeepFieldType
      @JvmField
      internal var disableSettingsViewModel: DisableSettingsViewModel? = null

      @KeepFieldType
      @JvmField
      internal var genericLandingViewModel: GenericLandingViewModel? = null

      @KeepFieldType
      @JvmField
      internal var inAppReviewViewModel: InAppReviewViewModel? = null

      @KeepFieldType
      @JvmField
      internal var webViewActivityViewModel: WebViewActivityViewModel? = null

      @KeepFieldType
      @JvmField
      internal var dialogOnboardingViewModel: DialogOnboardingViewModel? = null

      @KeepFieldType
      @JvmField
      internal var carouselLockScreenViewModel: CarouselLockScreenViewModel? = null

      @KeepFieldType
      @JvmField
      internal var inAppUpdateViewModel: InAppUpdateViewModel? = null

      @KeepFieldType
      @JvmField
      internal var defaultLockScreenViewModel: DefaultLockScreenViewModel? = null

      @KeepFieldType
      @JvmField
      internal var customLandingViewModel: CustomLandingViewModel? = null

      @KeepFieldType
      @JvmField
      internal var settingsViewModel: SettingsViewModel? = null
    }

    /**
     * Static helpers that take the component explicitly. Each builds a new object on every call;
     * only the values fetched from SingletonCImpl providers are shared.
     */
    companion object {
      /**
       * Returns the handle given to ViewModelCBuilder. Branches 2, 3, 4, 5, 9 and 10 pass it to
       * their view models.
       */
      @JvmStatic
      fun getSavedStateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle

      /**
       * Reports only through the Firebase AnalyticsStrategy (id 36), not the backend one.
       */
      @JvmStatic
      fun createAIChatEventTracker(impl: ViewModelCImpl): AIChatEventTracker =
          AIChatEventTracker(SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get())

      /**
       * Wraps a new remote-config wrapper. Lock-screen view models 0 and 3 each get their own
       * timer.
       */
      @JvmStatic
      fun createAdLoadTimer(impl: ViewModelCImpl): AdLoadTimer =
          AdLoadTimer(impl.singletonCImpl.createHeadlinesRemoteConfig())

      @JvmStatic
      fun createAppLandingEventsTracker(impl: ViewModelCImpl): AppLandingEventsTracker =
          AppLandingEventsTracker(SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get())

      /**
       * Pairs a new ContentDirectivesProcessor with the IO dispatcher from the headlines
       * dispatchers module. The loader receives that IO dispatcher, while the carousel view model
       * itself is given Dispatchers.Default.
       */
      @JvmStatic
      internal fun createCarouselContentLoader(impl: ViewModelCImpl): CarouselContentLoader =
          CarouselContentLoader(
              impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                  SingletonCImpl.accessHeadlinesCoroutineDispatchersModule(impl.singletonCImpl),
              ),
          )

      /**
       * DefaultContentMixProcessor is a singleton (id 126), but the carousel processor is not.
       * This processor and its refresher, config factory and token refresher are new for each view
       * model, and only ContentMixRepository (id 59) is shared.
       */
      @JvmStatic
      internal fun createCarouselContentMixProcessor(impl: ViewModelCImpl): CarouselContentMixProcessor {
        val contentRefresher: ContentRefresher = impl.singletonCImpl.createContentRefresher()
        val configFactory: ContentProcessorConfigFactory = impl.singletonCImpl.createContentProcessorConfigFactory()
        val tokenRefresher: ContentRequestTokenRefresher = impl.singletonCImpl.createContentRequestTokenRefresher()
        val repository = SingletonCImpl.contentMixRepositoryProvider(impl.singletonCImpl).get()
        return CarouselContentMixProcessor(configFactory, contentRefresher, tokenRefresher, repository)
      }

      /**
       * Combines the shared remote chips source (id 117), chips cache scheduler (id 119) and
       * session store (id 0) with a new cache source over the shared ChipsDao (id 118) and a new
       * event tracker.
       */
      @JvmStatic
      fun createChipsRepository(impl: ViewModelCImpl): ChipsRepository =
          ChipsRepository(
              SingletonCImpl.accessRemoteChipsDataSourceProvider(impl.singletonCImpl).get(),
              CacheChipsDataSource(SingletonCImpl.accessProvideChipsDaoProvider(impl.singletonCImpl).get()),
              SingletonCImpl.chipsCacheSchedulerProvider(impl.singletonCImpl).get(),
              SingletonCImpl.cacheSessionDataSourceProvider(impl.singletonCImpl).get(),
              impl.chipsEventTracker(),
          )

      /**
       * Takes the backend strategy (id 40) first and the Firebase strategy (id 36) second.
       * provideFirebaseAnalyticsProvider returns an AnalyticsStrategy, not the FirebaseAnalytics
       * client of id 28.
       */
      @JvmStatic
      fun createCustomizeContentEventsTracker(impl: ViewModelCImpl): CustomizeContentEventsTracker =
          CustomizeContentEventsTracker(
              SingletonCImpl.accessProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
          )

      @JvmStatic
      internal fun createDefaultContentLoader(impl: ViewModelCImpl): DefaultContentLoader =
          DefaultContentLoader(
              impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                  SingletonCImpl.accessHeadlinesCoroutineDispatchersModule(impl.singletonCImpl),
              ),
          )

      /**
       * Takes the Firebase strategy first and the backend one second, the reverse of
       * CustomizeContentEventsTracker. Both parameters are AnalyticsStrategy, so swapping them
       * would still compile and silently reverse the two.
       */
      @JvmStatic
      fun createDisablePageEventTracker(impl: ViewModelCImpl): DisablePageEventTracker =
          DisablePageEventTracker(
              SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
          )

      /**
       * Reads the cached settings configuration through a new data source over the shared
       * SettingsConfigurationDao (id 131). PrivacySettingsRepository and settingsRepository build
       * their own sources over the same DAO.
       */
      @JvmStatic
      fun createDisableSettingsRepository(impl: ViewModelCImpl): DisableSettingsRepository =
          DisableSettingsRepository(
              CacheSettingsConfigurationDataSource(
                  SingletonCImpl.accessProvideSettingsConfigurationDaoProvider(impl.singletonCImpl).get(),
              ),
              SingletonCImpl.accessProvideStringResolverProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessProvideAppInfoUtilProvider(impl.singletonCImpl).get(),
          )

      /**
       * The review manager is InAppReviewLibManagerImpl (id 120), held once by
       * bindInAppReviewManagerProvider. The InAppReviewRepository around it is new, and it reads a
       * new remote-config wrapper and the shared session store.
       */
      @JvmStatic
      fun createInAppReviewLoveDialogManager(impl: ViewModelCImpl): InAppReviewLoveDialogManager =
          InAppReviewLoveDialogManager(
              InAppReviewRepository(
                  impl.singletonCImpl.createHeadlinesRemoteConfig(),
                  SingletonCImpl.cacheSessionDataSourceProvider(impl.singletonCImpl).get(),
              ),
              SingletonCImpl.accessProvideAppInfoUtilProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessProvideTimeUtilProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessBindInAppReviewManagerProvider(impl.singletonCImpl).get(),
          )

      @JvmStatic
      fun createInAppReviewLoveDialogTracker(impl: ViewModelCImpl): InAppReviewLoveDialogTracker =
          InAppReviewLoveDialogTracker(SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get())

      /**
       * Both preference sources are new objects built only from the application context.
       */
      @JvmStatic
      fun createMainConfigurationRepository(impl: ViewModelCImpl): MainConfigurationRepository =
          MainConfigurationRepository(
              SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource(),
          )

      @JvmStatic
      fun createNotificationEventsTracker(impl: ViewModelCImpl): NotificationEventsTracker =
          NotificationEventsTracker(SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get())

      /**
       * Builds two separate CacheOnboardingPreferencesDataSource objects, one for the repository
       * and one inside FlowConfigFactory. The welcome dialog variant is asked of
       * DefaultVariantModelsModule on each call. The onboarding repository is the shared id 68
       * instance, and the CMP core is the cached id 84 object.
       */
      @JvmStatic
      fun createOnboardingDialogRepository(impl: ViewModelCImpl): OnboardingDialogRepository {
        val preferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val configurationDataSource: CacheOnboardingConfigurationDataSource =
            SingletonCImpl.createCacheOnboardingConfigurationDataSource(impl.singletonCImpl)
        val flowPreferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val upgradeInfoUtil = SingletonCImpl.accessProvideUpgradeInfoUtilProvider(impl.singletonCImpl).get()
        val permissionUtil = SingletonCImpl.accessProvidePermissionUtilProvider(impl.singletonCImpl).get()
        val cmpCore = SingletonCImpl.accessBindCMPCoreProvider(impl.singletonCImpl).get()
        val flowConfigFactory = FlowConfigFactory(flowPreferencesDataSource, upgradeInfoUtil, permissionUtil, cmpCore)
        val welcomeDialogVariant =
            SingletonCImpl.defaultVariantModelsModule(impl.singletonCImpl).provideDefaultWelcomeDialogVariant()
        val repository = SingletonCImpl.accessOnboardingRepositoryProvider(impl.singletonCImpl).get()
        val timeUtil = SingletonCImpl.accessProvideTimeUtilProvider(impl.singletonCImpl).get()
        return OnboardingDialogRepository(
            preferencesDataSource,
            configurationDataSource,
            flowConfigFactory,
            welcomeDialogVariant,
            repository,
            timeUtil,
        )
      }

      /**
       * OnboardingVariant (id 128) is shared. Its first get builds it from upgrade info (id 127),
       * PermissionUtil (id 10) and the session store. The CMP events tracker (id 129) is shared as
       * well.
       */
      @JvmStatic
      fun createOnboardingEventsTracker(impl: ViewModelCImpl): OnboardingEventsTracker =
          OnboardingEventsTracker(
              SingletonCImpl.accessOnboardingVariantProvider(impl.singletonCImpl).get(),
              SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.accessProvideCMPEventsTrackerProvider(impl.singletonCImpl).get(),
          )

      /**
       * A different class from the singleton OnboardingRepository of id 68. This lock-screen
       * repository only wraps a new onboarding preferences source and is created per view model;
       * branches 0 and 3 each make one.
       */
      @JvmStatic
      fun createLockScreenOnboardingRepository(
        impl: ViewModelCImpl,
      ): com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository =
          com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository(
              SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
          )

      /**
       * Builds its own settings configuration source over the shared DAO. Unlike
       * DisableSettingsRepository it gets no AppInfoUtil.
       */
      @JvmStatic
      fun createPrivacySettingsRepository(impl: ViewModelCImpl): PrivacySettingsRepository =
          PrivacySettingsRepository(
              CacheSettingsConfigurationDataSource(
                  SingletonCImpl.accessProvideSettingsConfigurationDaoProvider(impl.singletonCImpl).get(),
              ),
              SingletonCImpl.accessProvideStringResolverProvider(impl.singletonCImpl).get(),
          )

			/**
			 * Builds a new tracker per call, so PrivacySettingsViewModel and SettingsViewModel
			 * each get their own. The CMP events tracker it wraps is the shared id 129 instance.
			 */
			@JvmStatic
			fun settingsEventTracker(impl: ViewModelCImpl): SettingsEventTracker {
				return SettingsEventTracker(
					SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
					SingletonCImpl.accessProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
					SingletonCImpl.accessProvideCMPEventsTrackerProvider(impl.singletonCImpl).get()
				)
			}

			/**
			 * Asks the API stub provider twice, but DoubleCheck returns the same stub both times.
			 * The two AppContextFactory objects are separate, one for the authenticator and one
			 * for the remote data source. The remaining values come from shared providers or new
			 * cache sources.
			 */
			@JvmStatic
			fun settingsRepository(impl: ViewModelCImpl): SettingsRepository {
				val dao = SingletonCImpl.accessProvideSettingsConfigurationDaoProvider(impl.singletonCImpl).get()
				val configurationDataSource = CacheSettingsConfigurationDataSource(dao)
				val preferencesDataSource = impl.singletonCImpl.createCacheSettingsPreferencesDataSource()
				val stub = SingletonCImpl.accessProvideAPIServiceStubProvider(impl.singletonCImpl)
					.get()
				val authenticatorStub = SingletonCImpl.accessProvideAPIServiceStubProvider(impl.singletonCImpl)
					.get()
				val authenticatorContextFactory = impl.singletonCImpl.createAppContextFactory()
				val authenticator = NetworkCallAuthenticator(authenticatorStub, authenticatorContextFactory)
				val remoteContextFactory = impl.singletonCImpl.createAppContextFactory()
				val remoteDataSource = RemoteSettingsDataSource(stub, authenticator, remoteContextFactory)
				val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(impl.singletonCImpl).get()
				val resolver = SingletonCImpl.accessProvideStringResolverProvider(impl.singletonCImpl).get()
				val sessionDataSource = SingletonCImpl.cacheSessionDataSourceProvider(impl.singletonCImpl).get()
				val offBoardingVariant = SingletonCImpl.defaultVariantModelsModule(impl.singletonCImpl)
					.provideDefaultOffBoardingVariant()
				val lockscreenConfigurationDataSource = impl.singletonCImpl.createCacheLockscreenConfigurationDataSource()
				val cmpCore = SingletonCImpl.accessBindCMPCoreProvider(impl.singletonCImpl).get()
				val deviceInfoUtil = SingletonCImpl.accessProvideDeviceInfoUtilProvider(impl.singletonCImpl).get()
				val permissionUtil = SingletonCImpl.accessProvidePermissionUtilProvider(impl.singletonCImpl).get()
				return SettingsRepository(
					configurationDataSource, preferencesDataSource, remoteDataSource, appInfoUtil, resolver,
					sessionDataSource, offBoardingVariant, lockscreenConfigurationDataSource, cmpCore,
					deviceInfoUtil, permissionUtil
				)
			}

			/**
			 * Builds a new provider per call over the shared ConnectionTypeUtil (id 7). View
			 * models 0, 2, 3, 9 and 10 each get their own.
			 */
			@JvmStatic
			fun snackBarMsgStateProvider(impl: ViewModelCImpl): SnackBarMsgStateProvider {
				return SnackBarMsgStateProvider(
					SingletonCImpl.accessProvideConnectionTypeUtilProvider(impl.singletonCImpl).get()
				)
			}

			/**
			 * Called only by branch 11, for WebViewActivityViewModel. It pairs the Firebase
			 * strategy with the shared UriUtil and web-view error tracker.
			 */
			@JvmStatic
			fun webViewEventTracker(impl: ViewModelCImpl): WebViewEventTracker {
				return WebViewEventTracker(
					SingletonCImpl.provideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
					SingletonCImpl.accessUriUtilProvider(impl.singletonCImpl).get(),
					SingletonCImpl.accessProvideWebViewErrorTrackerProvider(impl.singletonCImpl).get()
				)
			}
    }


    /**
     * Creates view models by id. Ids 0 to 11 return a view model, 12 returns the
     * InAppReviewViewModel.Factory, and any other id throws AssertionError. Each branch gathers
     * its arguments into locals, passes them in the constructor's parameter order, then casts the
     * result to T.
     */
    class SwitchingProvider<T>(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val viewModelCImpl: ViewModelCImpl,
        private val id: Int
    ) : Provider<T> {

            // Builds the view model (or factory) bound to this provider's id.
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                // For example, mainViewModelProvider was made with id 8, so its get runs branch 8
                // and returns a new MainViewModel. The id given at construction must match the
                // provider field's type, or the cast fails where the caller uses the result.
                when (this.id) {
                    0 -> {
                        // If a binding is wired to the wrong type, it shows up here as a
                        // ClassCastException when the view model is built, not at startup.
                        val lockscreenConfigurationRepository = SingletonCImpl.accessLockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get()
                        val bottomScreenActionsUtil = SingletonCImpl.accessProvideBottomScreenActionsUtilProvider(singletonCImpl)
                            .get()
                        val appIntentHandlerUtil: AppIntentHandlerUtil = SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl)
                        val lockScreenEventsTracker: LockScreenEventsTracker = SingletonCImpl.lockScreenEventsTracker(singletonCImpl)
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        // The processor, loader, timer, scope and lock-screen onboarding
                        // repository are all new for this view model. The scope runs on the IO
                        // dispatcher, even though the dispatcher argument further down is
                        // Dispatchers.Default.
                        val processor: CarouselContentMixProcessor = ViewModelCImpl.createCarouselContentMixProcessor(viewModelCImpl)
                        val loader: CarouselContentLoader = ViewModelCImpl.createCarouselContentLoader(viewModelCImpl)
                        val timer: AdLoadTimer = ViewModelCImpl.createAdLoadTimer(viewModelCImpl)
                        // createCoroutineScope makes a new scope with its own Job, so cancelling
                        // it affects only work started in this scope.
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        // ThrottleUtil here, and ContentItemUtil further down, are built with no
                        // arguments and share nothing with other view models.
                        val throttleUtil = ThrottleUtil()
                        val connectionTypeUtil = SingletonCImpl.accessProvideConnectionTypeUtilProvider(singletonCImpl).get()
                        val onboardingRepository: com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository = ViewModelCImpl.createLockScreenOnboardingRepository(viewModelCImpl)
                        val dynamicStatusBarNotificationsUtil = SingletonCImpl.accessProvideNotificationsUtilProvider(singletonCImpl)
                            .get()
                        val imageUtil = SingletonCImpl.provideImageUtilProvider(singletonCImpl).get()
                        val listener = SingletonCImpl.accessProvideNotificationsChangeListenerProvider(singletonCImpl)
                            .get()
                        val uriUtil = SingletonCImpl.accessUriUtilProvider(singletonCImpl).get()
                        val core = SingletonCImpl.accessBindCMPCoreProvider(singletonCImpl).get()
                        val store = SingletonCImpl.accessScreenInteractionStoreImplProvider(singletonCImpl)
                            .get()
                        val traces = SingletonCImpl.provideFirebasePerformanceTracesProvider(singletonCImpl)
                            .get()
                        val chipsRepository: ChipsRepository = ViewModelCImpl.createChipsRepository(viewModelCImpl)
                        val chipsEventTracker: ChipsEventTracker = viewModelCImpl.chipsEventTracker()
                        // These are a new update repository and tracker, built the same way as
                        // InAppUpdateViewModel's in branch 7 but as separate objects. Both
                        // repositories wrap the one AppUpdateManager of id 106.
                        val inAppUpdateRepository: InAppUpdateRepository = singletonCImpl.createInAppUpdateRepository()
                        val inAppUpdateTracker: InAppUpdateTracker = singletonCImpl.createInAppUpdateTracker()
                        val aiChatEventTracker: AIChatEventTracker = ViewModelCImpl.createAIChatEventTracker(viewModelCImpl)
                        val inAppReviewLoveDialogTracker: InAppReviewLoveDialogTracker = ViewModelCImpl.createInAppReviewLoveDialogTracker(viewModelCImpl)
                        val manager: InAppReviewLoveDialogManager = ViewModelCImpl.createInAppReviewLoveDialogManager(viewModelCImpl)
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        val idGeneratorUtil = SingletonCImpl.provideIdGeneratorUtilProvider(singletonCImpl).get()
                        val valuationEngineRepository = SingletonCImpl.accessValuationEngineRepositoryProvider(singletonCImpl)
                            .get()
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val timeUtil = SingletonCImpl.accessProvideTimeUtilProvider(singletonCImpl).get()
                        val monitor = SingletonCImpl.provideNetworkMonitorProvider(singletonCImpl).get()
                        // Ids 0, 3 and 8 obtain their dispatcher the same way: Dispatchers.Default
                        // followed by Preconditions.checkNotNullFromProvides on the result before it is passed on. If
                        // that binding changes, keep the three branches in step. Id 5 takes its
                        // dispatcher from a different source.
                        val dispatcher: CoroutineDispatcher = Dispatchers.Default
                        Preconditions.checkNotNullFromProvides(dispatcher)
                        val deviceInfoUtil = SingletonCImpl.accessProvideDeviceInfoUtilProvider(singletonCImpl).get()
                        // AttributionHandler (id 122) is one shared instance. Branch 3 receives
                        // the same object.
                        val handler = SingletonCImpl.accessAttributionHandlerProvider(singletonCImpl).get()
                        val contentItemUtil = ContentItemUtil()
                        return CarouselLockScreenViewModel(lockscreenConfigurationRepository, bottomScreenActionsUtil, appIntentHandlerUtil, lockScreenEventsTracker, lockScreenStateUtil, processor,
                            loader, timer, scope, throttleUtil, connectionTypeUtil, onboardingRepository, dynamicStatusBarNotificationsUtil, imageUtil, listener, uriUtil,
                            core, store, traces, chipsRepository, chipsEventTracker, inAppUpdateRepository, inAppUpdateTracker, aiChatEventTracker,
                            inAppReviewLoveDialogTracker, manager, appInfoUtil, idGeneratorUtil, valuationEngineRepository, provider, timeUtil, monitor, dispatcher,
                            deviceInfoUtil, handler, contentItemUtil) as T
                    }

                    // Builds a new AppLandingRepository here through
                    // SingletonCImpl.createAppLandingRepository, plus a new events tracker. The
                    // other arguments are shared singletons.
                    1 -> {
                        val appLandingRepository: AppLandingRepository = SingletonCImpl.createAppLandingRepository(singletonCImpl)
                        val appLandingEventsTracker: AppLandingEventsTracker = ViewModelCImpl.createAppLandingEventsTracker(viewModelCImpl)
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        val monitor = SingletonCImpl.provideNetworkMonitorProvider(singletonCImpl).get()
                        val connectionTypeUtil = SingletonCImpl.accessProvideConnectionTypeUtilProvider(singletonCImpl).get()
                        return CustomLandingViewModel(appLandingRepository, appLandingEventsTracker, appInfoUtil, lockScreenStateUtil, monitor, connectionTypeUtil) as T
                    }

                    // getTopicsUtil is the shared GetTopicsRepository of id 124, and setTopicsUtil
                    // is the shared value of id 125. TopicsChangeUtil is new.
                    2 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val getTopicsUtil = SingletonCImpl.provideGetTopicsUtilProvider(singletonCImpl).get()
                        val setTopicsUtil = SingletonCImpl.accessProvideSetTopicsUtilProvider(singletonCImpl).get()
                        val customizeContentEventsTracker: CustomizeContentEventsTracker = ViewModelCImpl.createCustomizeContentEventsTracker(viewModelCImpl)
                        val connectionTypeUtil = SingletonCImpl.accessProvideConnectionTypeUtilProvider(singletonCImpl).get()
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val customizeScreenConfigRepository = SingletonCImpl.customizeScreenConfigRepositoryProvider(singletonCImpl)
                            .get()
                        val topicsChangeUtil = TopicsChangeUtil()
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        return CustomizeContentViewModel(handle, getTopicsUtil, setTopicsUtil, customizeContentEventsTracker, connectionTypeUtil, provider,
                            customizeScreenConfigRepository, topicsChangeUtil, lockScreenStateUtil, appInfoUtil) as T
                    }

                    // Unlike branch 0, this view model's content mix processor is the shared
                    // DefaultContentMixProcessor (id 126). All default lock-screen view models
                    // therefore work through one processor and its refreshers.
                    3 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val lockscreenConfigurationRepository = SingletonCImpl.accessLockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get()
                        val lockScreenEventsTracker: LockScreenEventsTracker = SingletonCImpl.lockScreenEventsTracker(singletonCImpl)
                        val processor = SingletonCImpl.defaultContentMixProcessorProvider(singletonCImpl)
                            .get()
                        val loader: DefaultContentLoader = ViewModelCImpl.createDefaultContentLoader(viewModelCImpl)
                        val monitor = SingletonCImpl.provideNetworkMonitorProvider(singletonCImpl).get()
                        val timer: AdLoadTimer = ViewModelCImpl.createAdLoadTimer(viewModelCImpl)
                        val throttleUtil = ThrottleUtil()
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        val appIntentHandlerUtil: AppIntentHandlerUtil = SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl)
                        val bottomScreenActionsUtil = SingletonCImpl.accessProvideBottomScreenActionsUtilProvider(singletonCImpl)
                            .get()
                        // A new ContentRequestTokenRefresher. The shared processor above holds its
                        // own separate one.
                        val refresher: ContentRequestTokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                        val onboardingRepository: com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository = ViewModelCImpl.createLockScreenOnboardingRepository(viewModelCImpl)
                        val uriUtil = SingletonCImpl.accessUriUtilProvider(singletonCImpl).get()
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        val dispatcher: CoroutineDispatcher = Dispatchers.Default
                        Preconditions.checkNotNullFromProvides(dispatcher)
                        val dynamicStatusBarNotificationsUtil = SingletonCImpl.accessProvideNotificationsUtilProvider(singletonCImpl)
                            .get()
                        val listener = SingletonCImpl.accessProvideNotificationsChangeListenerProvider(singletonCImpl)
                            .get()
                        val core = SingletonCImpl.accessBindCMPCoreProvider(singletonCImpl).get()
                        val traces = SingletonCImpl.provideFirebasePerformanceTracesProvider(singletonCImpl)
                            .get()
                        val chipsRepository: ChipsRepository = ViewModelCImpl.createChipsRepository(viewModelCImpl)
                        val chipsEventTracker: ChipsEventTracker = viewModelCImpl.chipsEventTracker()
                        val store = SingletonCImpl.accessScreenInteractionStoreImplProvider(singletonCImpl)
                            .get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val connectionTypeUtil = SingletonCImpl.accessProvideConnectionTypeUtilProvider(singletonCImpl).get()
                        val handler = SingletonCImpl.accessAttributionHandlerProvider(singletonCImpl).get()
                        val contentItemUtil = ContentItemUtil()
                        return DefaultLockScreenViewModel(handle, lockscreenConfigurationRepository, lockScreenEventsTracker, processor, loader,
                            monitor, timer, throttleUtil, lockScreenStateUtil, appIntentHandlerUtil, bottomScreenActionsUtil, refresher, onboardingRepository, uriUtil, scope,
                            dispatcher, dynamicStatusBarNotificationsUtil, listener, core, traces, chipsRepository, chipsEventTracker, store, appInfoUtil,
                            provider, connectionTypeUtil, handler, contentItemUtil) as T
                    }

                    // The repository built by createOnboardingDialogRepository already contains
                    // two onboarding preference sources. source here is a third, separate one.
                    4 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val onboardingDialogRepository: OnboardingDialogRepository = ViewModelCImpl.createOnboardingDialogRepository(viewModelCImpl)
                        val source: CacheOnboardingPreferencesDataSource = SingletonCImpl.createCacheOnboardingPreferencesDataSource(singletonCImpl)
                        val onboardingEventsTracker: OnboardingEventsTracker = ViewModelCImpl.createOnboardingEventsTracker(viewModelCImpl)
                        val permissionUtil = SingletonCImpl.accessProvidePermissionUtilProvider(singletonCImpl).get()
                        val changeAppEnablementUtil = SingletonCImpl.accessProvideChangeAppEnablementUtilProvider(singletonCImpl)
                            .get()
                        val appIntentHandlerUtil: AppIntentHandlerUtil = SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl)
                        val lockScreenErrorTracker = SingletonCImpl.provideLockScreenErrorTrackerProvider(singletonCImpl)
                            .get()
                        val userCentrics = SingletonCImpl.accessProvideUserCentricsProvider(singletonCImpl).get()
                        val firebaseUtil = SingletonCImpl.provideFirebaseUtilProvider(singletonCImpl).get()
                        val core = SingletonCImpl.accessBindCMPCoreProvider(singletonCImpl).get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        // This is the request interceptor of id 130, held once by
                        // bindWebViewRequestInterceptorProvider. Branch 9 receives the same
                        // object.
                        val interceptor = SingletonCImpl.accessBindWebViewRequestInterceptorProvider(singletonCImpl)
                            .get()
                        return DialogOnboardingViewModel(handle, onboardingDialogRepository, source, onboardingEventsTracker, permissionUtil, changeAppEnablementUtil,
                            appIntentHandlerUtil, lockScreenErrorTracker, userCentrics, firebaseUtil, core, appInfoUtil, interceptor) as T
                    }

                    5 -> {
                        // The repository and page tracker are new; ChangeAppEnablementUtil (id 24)
                        // and the string resolver are shared.
                        val disableSettingsRepository: DisableSettingsRepository = ViewModelCImpl.createDisableSettingsRepository(viewModelCImpl)
                        val changeAppEnablementUtil = SingletonCImpl.accessProvideChangeAppEnablementUtilProvider(singletonCImpl)
                            .get()
                        val disablePageEventTracker: DisablePageEventTracker = ViewModelCImpl.createDisablePageEventTracker(viewModelCImpl)
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val resolver = SingletonCImpl.accessProvideStringResolverProvider(singletonCImpl).get()
                        // This is the only branch whose dispatcher comes from
                        // CoroutineDispatchersModule's providesIoDispatcher, using the module
                        // instance held by the singleton component, and not from Dispatchers.Default.
                        val dispatcher: CoroutineDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.coroutineDispatchersModule(singletonCImpl))
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        return DisableSettingsViewModel(disableSettingsRepository, changeAppEnablementUtil, disablePageEventTracker, handle, resolver, dispatcher,
                            appInfoUtil) as T
                    }

                    // Like branch 1, it builds its own AppLandingRepository and
                    // AppLandingEventsTracker. It also gets ChangeAppEnablementUtil (id 24) and
                    // DeviceInfoUtil (id 4).
                    6 -> {
                        val appLandingRepository: AppLandingRepository = SingletonCImpl.createAppLandingRepository(singletonCImpl)
                        val changeAppEnablementUtil = SingletonCImpl.accessProvideChangeAppEnablementUtilProvider(singletonCImpl)
                            .get()
                        val appLandingEventsTracker: AppLandingEventsTracker = ViewModelCImpl.createAppLandingEventsTracker(viewModelCImpl)
                        val deviceInfoUtil = SingletonCImpl.accessProvideDeviceInfoUtilProvider(singletonCImpl).get()
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        val monitor = SingletonCImpl.provideNetworkMonitorProvider(singletonCImpl).get()
                        return GenericLandingViewModel(appLandingRepository, changeAppEnablementUtil, appLandingEventsTracker, deviceInfoUtil, lockScreenStateUtil, appInfoUtil, monitor) as T
                    }

                    7 -> {
                        // AppUpdateManager is obtained from a singleton provider. The
                        // repository, scope and tracker come from the create methods that are
                        // called again for every new InAppUpdateViewModel.
                        val manager = SingletonCImpl.accessProvidesAppUpdateManagerProvider(singletonCImpl).get()
                        val inAppUpdateRepository: InAppUpdateRepository = singletonCImpl.createInAppUpdateRepository()
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        val inAppUpdateTracker: InAppUpdateTracker = singletonCImpl.createInAppUpdateTracker()
                        return InAppUpdateViewModel(manager, inAppUpdateRepository, scope, inAppUpdateTracker) as T
                    }

                    // ConfigPropertyLogger is new but logs through the shared
                    // FirebaseUserPropertiesLogger (id 27). The default lock-screen variant model
                    // is asked of DefaultVariantModelsModule each time.
                    8 -> {
                        val mainConfigurationRepository: MainConfigurationRepository = ViewModelCImpl.createMainConfigurationRepository(viewModelCImpl)
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        val notificationEventsTracker: NotificationEventsTracker = ViewModelCImpl.createNotificationEventsTracker(viewModelCImpl)
                        val lockscreenConfigurationRepository = SingletonCImpl.accessLockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get()
                        val logger: ConfigPropertyLogger = SingletonCImpl.createConfigPropertyLogger(singletonCImpl)
                        val defaultLockScreenVariantModel = SingletonCImpl.defaultVariantModelsModule(singletonCImpl).provideDefaultLockScreenVariantModel()
                        val permissionUtil = SingletonCImpl.accessProvidePermissionUtilProvider(singletonCImpl).get()
                        val androidVersionUtil = SingletonCImpl.accessAndroidVersionUtilProvider(singletonCImpl).get()
                        val config: HeadlinesRemoteConfig = singletonCImpl.createHeadlinesRemoteConfig()
                        val dispatcher: CoroutineDispatcher = Dispatchers.Default
                        Preconditions.checkNotNullFromProvides(dispatcher)
                        return MainViewModel(mainConfigurationRepository, lockScreenStateUtil, notificationEventsTracker, lockscreenConfigurationRepository, logger, defaultLockScreenVariantModel, permissionUtil, androidVersionUtil,
                            config, dispatcher) as T
                    }

                    // The repository, tracker and snack-bar provider are new. The id 19 object,
                    // FirebaseUtil (id 18), web-view error tracker (id 55), request interceptor
                    // (id 130) and CMP core are shared with other view models.
                    9 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val settingsEventTracker: SettingsEventTracker = ViewModelCImpl.settingsEventTracker(viewModelCImpl)
                        val privacySettingsRepository: PrivacySettingsRepository = ViewModelCImpl.createPrivacySettingsRepository(viewModelCImpl)
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val userCentrics = SingletonCImpl.accessProvideUserCentricsProvider(singletonCImpl).get()
                        val firebaseUtil = SingletonCImpl.provideFirebaseUtilProvider(singletonCImpl).get()
                        val webViewErrorTracker = SingletonCImpl.accessProvideWebViewErrorTrackerProvider(singletonCImpl).get()
                        val interceptor = SingletonCImpl.accessBindWebViewRequestInterceptorProvider(singletonCImpl)
                            .get()
                        val core = SingletonCImpl.accessBindCMPCoreProvider(singletonCImpl).get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        return PrivacySettingsViewModel(handle, settingsEventTracker, privacySettingsRepository, provider, userCentrics, firebaseUtil,
                            webViewErrorTracker, interceptor, core, appInfoUtil) as T
                    }

                    // settingsRepository builds a full repository, with its own remote data source
                    // and authenticator, on each call. ChangeAppEnablementRepository is the shared
                    // id 91 instance, a separate object from the ChangeAppEnablementUtil of id 24.
                    10 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl)
                        val settingsRepository: SettingsRepository = ViewModelCImpl.settingsRepository(viewModelCImpl)
                        val changeAppEnablementRepository = SingletonCImpl.changeAppEnablementRepositoryProvider(singletonCImpl)
                            .get()
                        val settingsEventTracker: SettingsEventTracker = ViewModelCImpl.settingsEventTracker(viewModelCImpl)
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val appIntentHandlerUtil: AppIntentHandlerUtil = SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl)
                        val lockScreenErrorTracker = SingletonCImpl.provideLockScreenErrorTrackerProvider(singletonCImpl)
                            .get()
                        val webViewErrorTracker = SingletonCImpl.accessProvideWebViewErrorTrackerProvider(singletonCImpl).get()
                        val appInfoUtil = SingletonCImpl.accessProvideAppInfoUtilProvider(singletonCImpl).get()
                        val inspector = SingletonCImpl.accessAdMobInspectorProvider(singletonCImpl).get()
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        return SettingsViewModel(handle, settingsRepository, changeAppEnablementRepository, settingsEventTracker, provider, appIntentHandlerUtil,
                            lockScreenErrorTracker, webViewErrorTracker, appInfoUtil, inspector, lockScreenStateUtil) as T
                    }

                    // The web-view tracker is new and the lock-screen state utility is the shared
                    // id 57 instance.
                    11 -> {
                        val webViewEventTracker: WebViewEventTracker = ViewModelCImpl.webViewEventTracker(viewModelCImpl)
                        val lockScreenStateUtil = SingletonCImpl.accessProvidesLockScreenStateUtilProvider(singletonCImpl).get()
                        return WebViewActivityViewModel(webViewEventTracker, lockScreenStateUtil) as T
                    }

                    // Returns a factory object, not a view model, and factoryProvider's
                    // SingleCheck keeps it. Each create call builds a new InAppReviewViewModel
                    // with the given source string and the shared review manager (id 120).
                    12 -> return object : InAppReviewViewModel.Factory {
                        override fun create(source: String): InAppReviewViewModel =
                            InAppReviewViewModel(source, SingletonCImpl.accessBindInAppReviewManagerProvider(singletonCImpl).get())
                    } as T

                    else -> throw AssertionError(id)
                }
            }

			/**
			 * Returns the component this provider was built with.
			 */
			companion object {

				@JvmStatic
				fun singletonCImplOf(provider: SwitchingProvider<*>): SingletonCImpl {
					return provider.singletonCImpl
				}
			}
        }
  }

  /**
   * The application-wide component. The constructor stores the modules, and the init block then
   * calls initialize to set every provider field; after that, any get builds objects on demand. It
   * also injects MainApp and the broadcast receivers. Its companion exposes accessors and create
   * helpers for sibling components, which cannot read its private fields.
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
        // Self reference handed to ServiceCBuilder and ActivityRetainedCBuilder as their parent.
        private val singletonCImpl: SingletonCImpl = this
    // Kotlin runs property initializers and the init block in declaration order, so these module
    // fields already hold their modules when init calls initialize. The provider cases read them
    // again each time they build something.
    private val adsModule: AdsModule = adsModuleParam

    private val applicationContextModule: ApplicationContextModule = applicationContextModuleParam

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

    // Every lateinit provider below is assigned in initialize, and reading one before that throws
    // UninitializedPropertyAccessException. Field types are binding types, while the objects come
    // from the numbered SwitchingProvider cases.
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    // Id 2, the TLS SSLContext that the headlines API stub (id 1) is built over. The events API
    // uses its own context, provideSSLConnectionsFactoryProvider2 (id 45).
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    // Id 1, one gRPC coroutine stub shared by every headlines remote data source and
    // NetworkCallAuthenticator. Calling get twice, as settingsRepository does, returns the same
    // stub.
    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    // Id 4. It depends on KeyguardManager (id 5), AndroidVersionUtil (id 6) and the session store
    // (id 0), so its first get builds those too.
    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    // Id 7. Its first get builds ConnectivityManager, TelephonyManager, AndroidVersionUtil and
    // PermissionUtil (ids 8, 9, 6, 10).
    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    // Two different classes are named FirebaseRemoteConfig. This one is the Firebase library type,
    // and the next one is com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig, written
    // fully qualified to avoid the clash.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    // Id 13, the app's wrapper around the library object of id 14. createHeadlinesRemoteConfig
    // wraps it again, in a new HeadlinesRemoteConfig per call.
    private lateinit var firebaseRemoteConfigProvider: Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    // Id 21. It is shared by MainApp's network logger, the landing, lock-screen and main view
    // models, and the id 19 object.
    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>

    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

    private lateinit var provideChangeAppEnablementSchedulerProvider: Provider<ChangeAppEnablementWorker.Scheduler>

    // Id 28, the FirebaseAnalytics client itself. The user-properties logger (id 27) and the
    // Firebase analytics strategy (id 36) are built over it.
    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    private lateinit var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>

    private lateinit var providesEssentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>

    private lateinit var providesWifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>

    private lateinit var providesForegroundServiceCheckWorkerSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>

    private lateinit var provideDisabledEventsSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    // Despite its name, this is an AnalyticsStrategy (id 36), built over the client of id 28, the
    // global event properties and the disabled-events store. Many event trackers take it,
    // including the URL event monitor.
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    // Id 42, the analytics events database from the analytics CacheModule. The headlines data
    // database is provideDatabaseProvider2 (id 51).
    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    // A getter alias with no field of its own. It reads provideSSLConnectionsFactoryProvider2, so
    // it is usable only after initialize has assigned that field. Id 44 reads the events SSL
    // context through this name.
    private val provideEventsSSLConnectionsFactoryProvider: Provider<SSLContext> get() = provideSSLConnectionsFactoryProvider2

    // A getter alias of provideAPIServiceStubProvider2 (id 44). createRemoteSendEventsDataSource
    // reads the underlying field directly, so both names reach the same cached stub.
    private val provideEventServiceAPIStubProvider: Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub> get() = provideAPIServiceStubProvider2

    private lateinit var provideBackendAnalyticsContextUtilProvider: Provider<BackendAnalyticsContextUtil>

    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    // Id 40. backendAnalyticsStrategyProvider (id 56) builds another BackendAnalyticsStrategy from
    // the same kinds of arguments, so two instances exist. Both send through the one
    // BackendEventsSource of id 41.
    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    // Id 39, which combines the Firebase strategy (id 36) and the backend strategy (id 40).
    private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    private lateinit var remoteLockscreenConfigurationDataSourceProvider: Provider<RemoteLockscreenConfigurationDataSource>

    // A getter alias of provideDatabaseProvider2 (id 51). Every headlines DAO case (ids 50, 61,
    // 64, 69, 87, 93, 97, 99, 118 and 131) opens its DAO through it, so all of them share one
    // database.
    private val provideHeadlinesDatabaseProvider: Provider<HeadlinesDatabase> get() = provideDatabaseProvider2

    private lateinit var provideLockscreenConfigurationDaoProvider: Provider<LockscreenConfigurationDao>

    private lateinit var provideImageUtilProvider: Provider<ImageUtil>

    // Id 48. View models, workers, schedulers and ad helpers all read this one repository.
    private lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    // Id 56. Only lockScreenEventsTracker reads this field, so that tracker gets a different
    // BackendAnalyticsStrategy object from the one other trackers receive.
    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>

    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>

    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>
    // Id 59. It is shared by both content refreshers, the default processor (id 126) and each
    // carousel processor.
    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>

    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    // Id 58. LockScreenStartHandler (id 35) receives it.
    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>

    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>

    private lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>

    private lateinit var providePowerManagerProvider: Provider<PowerManager>

    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>

    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    // Id 35. ScreenIntentFunnel (id 34) and every injected LockScreenStartReceiver hold this same
    // handler.
    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

    private lateinit var provideCameraManagerProvider: Provider<CameraManager>

    private lateinit var screenIntentFunnelProvider: Provider<ScreenIntentFunnel>

    // Id 33, a receiver object built and injected here rather than by the system. MainApp keeps it
    // in its lockscreenStartReceiver field.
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

    private lateinit var provideFirebaseUserPropertiesFactoryProvider: Provider<FirebaseUserPropertiesFactory>

    private lateinit var providesPeriodicEventsRecoverySchedulerProvider: Provider<PeriodicEventsRecoveryWorker.Scheduler>

    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>

    private lateinit var remotePrivacyConfigurationDataSourceProvider: Provider<RemotePrivacyConfigurationDataSource>

    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>

    private lateinit var privacyConfigurationRepositoryProvider: Provider<PrivacyConfigurationRepository>

    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    // A plain SwitchingProvider for id 84 with no caching. Code goes through bindCMPCoreProvider,
    // whose DoubleCheck keeps one CmpCoreImpl; a direct get on this field would build a second
    // one.
    private lateinit var cmpCoreImplProvider: Provider<CmpCoreImpl>

    private lateinit var bindCMPCoreProvider: Provider<CMPCore>

    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    private lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>

    // SingleCheck usually keeps one factory object, though concurrent first calls may each build
    // one. The factories hold nothing but their SwitchingProvider, so whichever is returned
    // behaves the same.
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

    private lateinit var providesSetTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>

    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>

    private lateinit var setTopicsWorker_AssistedFactoryProvider: Provider<SetTopicsWorker_AssistedFactory>

    private lateinit var wifiDurationLogWorker_AssistedFactoryProvider: Provider<WifiDurationLogWorker_AssistedFactory>

    // Id 106. Every InAppUpdateRepository and InAppUpdateViewModel uses this one manager.
    private lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>

    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>

    private lateinit var mraidSdkProvider: Provider<MraidSdk>

    // A raw provider for id 109; bindNavigationFactoryProvider is the cached one used for
    // injection.
    private lateinit var composeNavigationFactoryProvider: Provider<ComposeNavigationFactory>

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

    // A raw provider for id 120; bindInAppReviewManagerProvider holds the one cached instance.
    private lateinit var inAppReviewLibManagerImplProvider: Provider<InAppReviewLibManagerImpl>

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

    // A raw provider for id 130; bindWebViewRequestInterceptorProvider is the cached one handed to
    // view models.
    private lateinit var tMobileRequestInterceptorProvider: Provider<TMobileRequestInterceptor>

    private lateinit var bindWebViewRequestInterceptorProvider: Provider<WebViewRequestInterceptor>

    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>

    // Must follow every module field above, since it reads them by name. utilsModule2,
    // utilsModule3, coroutineDispatchersModule2 and cacheModule2 are declared further down but may
    // be used here, because they are getters with no backing field that return module fields
    // already set.
    init {
      initialize(
          this.applicationContextModule,
          this.coroutineScopesModule,
          this.headlinesCoroutineDispatchersModule,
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
          this.sharelibsCoroutineScopesModule,
          this.sharelibsCoroutineDispatchersModule,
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
      // Each line wraps a numbered case. DoubleCheck keeps the first object for the component's
      // lifetime, using a lock. SingleCheck keeps a result without locking and may build more than
      // once under concurrent first calls. No case runs here: cases run only when get is called,
      // and dependencies already appear before their users.
      this.cacheSessionDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
      // SingleCheck for the SSLContext. Any context built in a race is initialized the same way,
      // with defaults.
      this.provideSSLConnectionsFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 2))
      this.provideBackendInterceptorProvider =
          DoubleCheck.provider(SwitchingProvider(this, 3))
      this.provideAPIServiceStubProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
      this.provideKeyguardManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
      // AndroidVersionUtil (id 6) takes no arguments, so a duplicate from a race is built the same
      // way.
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
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
      this.provideNotificationManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 16))
      this.provideAppInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
      this.provideTelephonyUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
      this.provideAdvertisingInfoUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 17))
      this.provideFirebaseUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
      this.provideStringResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
      this.provideNetworkMonitorProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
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
      this.providesForegroundServiceCheckWorkerSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 32))
      this.provideDisabledEventsSharedPreferencesProvider =
          DoubleCheck.provider(SwitchingProvider(this, 38))
      this.provideDisabledEventDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 37))
      this.provideFirebaseAnalyticsProvider =
          DoubleCheck.provider(SwitchingProvider(this, 36))
      this.provideDatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 42))
      this.provideEventTimeUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 43))
      // Assigns the lateinit behind the provideEventsSSLConnectionsFactoryProvider getter. A get
      // through that getter before this line runs would throw
      // UninitializedPropertyAccessException.
      this.provideSSLConnectionsFactoryProvider2 =
          SingleCheck.provider(SwitchingProvider(this, 45))
      this.provideAPIServiceStubProvider2 = DoubleCheck.provider(SwitchingProvider(this, 44))
      this.provideBackendAnalyticsContextUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 46))
      this.provideBackendEventSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 41))
      this.provideBackendAnalyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
      this.provideCombinedAnalyticsStrategyProvider =
          DoubleCheck.provider(SwitchingProvider(this, 39))
      this.provideOkHttpClientForRetrofitProvider =
          DoubleCheck.provider(SwitchingProvider(this, 47))
      this.remoteLockscreenConfigurationDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 49))
      // Assigns the lateinit behind provideHeadlinesDatabaseProvider, which every headlines DAO
      // case reads.
      this.provideDatabaseProvider2 = DoubleCheck.provider(SwitchingProvider(this, 51))
      this.provideLockscreenConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 50))
      this.provideImageUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 52))
      this.lockscreenConfigurationRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 48))
      // UriUtil (id 53) takes no arguments, so SingleCheck's lack of locking only risks an extra
      // object.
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
      this.contentCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 58))
      this.provideFirebasePerformanceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 66))
      this.provideFirebasePerformanceTracesProvider =
          DoubleCheck.provider(SwitchingProvider(this, 65))
      this.providePowerManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 67))
      this.provideOnboardingConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 69))
      this.onboardingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 68))
      this.lockScreenStartHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
      this.provideCameraManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 70))
      this.screenIntentFunnelProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
      this.lockScreenStartReceiverProvider = DoubleCheck.provider(SwitchingProvider(this, 33))
      this.provideWifiManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 72))
      this.adMobInspectorProvider = DoubleCheck.provider(SwitchingProvider(this, 74))
      this.provideActivityManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 75))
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
      // Must be assigned before the next line, which reads it at once to wrap it in DoubleCheck.
      // Nearly every other line here only stores a wrapper that captures this component and an id,
      // so order among those lines does not affect correctness.
      this.cmpCoreImplProvider = SwitchingProvider(this, 84)
      this.bindCMPCoreProvider = DoubleCheck.provider(cmpCoreImplProvider as Provider<CMPCore>)
      this.admobNativeRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 82))
      this.gAMNativeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 89))
      this.changeAppEnablementRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 91))
      this.changeAppEnablementWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 90))
      this.provideLandingPageConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 93))
      this.remoteLandingPageConfigurationDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider(this, 94))
      this.dailyWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 92))
      this.provideTopicsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 97))
      this.getTopicsRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 96))
      this.providePersonalizeConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 99))
      this.customizeScreenConfigRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 98))
      this.essentialConfigSyncWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 95))
      this.foregroundServiceCheckWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 100))
      this.periodicEventsRecoveryWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 101))
      this.providesSetTopicsWorkerSchedulerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 104))
      this.setTopicsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 103))
      this.setTopicsWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 102))
      this.wifiDurationLogWorker_AssistedFactoryProvider =
          SingleCheck.provider(SwitchingProvider(this, 105))
      this.providesAppUpdateManagerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 106))
      this.mraidAppConfigHolderProvider = DoubleCheck.provider(SwitchingProvider(this, 108))
      this.mraidSdkProvider = DoubleCheck.provider(SwitchingProvider(this, 107))
      this.composeNavigationFactoryProvider = SwitchingProvider(this, 109)
      // Same two-step pattern as the CMP core: the raw provider is read immediately, so it must be
      // set on the line before.
      this.bindNavigationFactoryProvider = DoubleCheck.provider(composeNavigationFactoryProvider as Provider<AppNavigationFactory>)
      this.transitionsManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 110))
      this.screenInteractionStoreImplProvider =
          DoubleCheck.provider(SwitchingProvider(this, 111))
      this.provideBottomScreenActionsUtilProvider =
          DoubleCheck.provider(SwitchingProvider(this, 112))
      this.valuationEngineRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider(this, 113))
      this.provideDrawableResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 115))
      this.provideNotificationsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 114))
      this.provideNotificationsChangeListenerProvider =
          DoubleCheck.provider(SwitchingProvider(this, 116))
      this.remoteChipsDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 117))
      this.provideChipsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 118))
      this.chipsCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 119))
      this.inAppReviewLibManagerImplProvider = SwitchingProvider(this, 120)
      // Same two-step pattern: the review manager's raw provider must be assigned on the line
      // above before it is wrapped.
      this.bindInAppReviewManagerProvider =
          DoubleCheck.provider(inAppReviewLibManagerImplProvider as Provider<InAppReviewLibManager>)
      this.provideIdGeneratorUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 121))
      this.provideAttributionWrapperProvider =
          DoubleCheck.provider(SwitchingProvider(this, 123))
      this.attributionHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 122))
      this.provideGetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 124))
      this.provideSetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 125))
      this.defaultContentMixProcessorProvider =
          DoubleCheck.provider(SwitchingProvider(this, 126))
      this.provideUpgradeInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 127))
      this.onboardingVariantProvider = DoubleCheck.provider(SwitchingProvider(this, 128))
      this.provideCMPEventsTrackerProvider = DoubleCheck.provider(SwitchingProvider(this, 129))
      this.tMobileRequestInterceptorProvider = SwitchingProvider(this, 130)
      // Same two-step pattern for the request interceptor of id 130.
      this.bindWebViewRequestInterceptorProvider =
          DoubleCheck.provider(tMobileRequestInterceptorProvider as Provider<WebViewRequestInterceptor>)
      this.provideSettingsConfigurationDaoProvider =
          DoubleCheck.provider(SwitchingProvider(this, 131))
    }

    // Getter aliases with no backing field. init passes the modules under these names, and each
    // returns the field assigned in the constructor.
    private val coroutineDispatchersModule2: CoroutineDispatchersModule get() = coroutineDispatchersModule

    private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule get() = headlinesCacheModule

    // Declared after init but usable there: a lateinit property has no initializer, so its
    // position does not matter, and initialize assigns it.
    private lateinit var provideSSLConnectionsFactoryProvider2: Provider<SSLContext>

    private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule get() = networkUtilsModule

    private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule get() = headlinesUtilsModule

    private lateinit var provideAPIServiceStubProvider2:
        Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub>

    private lateinit var provideDatabaseProvider2: Provider<HeadlinesDatabase>

    // Builds a new repository on every call, with a new CacheInAppUpdateDataSource, settings
    // preferences source and remote-config wrapper. The AppUpdateManager inside is the one
    // instance of id 106. View models 0 and 7 and AppUpdateReceiver each get their own repository.
    fun createInAppUpdateRepository(): InAppUpdateRepository =
        InAppUpdateRepository(CacheInAppUpdateDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
        createCacheSettingsPreferencesDataSource(),
        createHeadlinesRemoteConfig(), providesAppUpdateManagerProvider.get())

    // Builds a new tracker per call over the Firebase AnalyticsStrategy (id 36).
    fun createInAppUpdateTracker(): InAppUpdateTracker =
        InAppUpdateTracker(provideFirebaseAnalyticsProvider.get())

    // Fills the receiver whether the system created it or id 33 did. The funnel, handler and
    // device utility are shared, and the remote-config wrapper is new. The funnel (id 34) itself
    // holds the handler (id 35), so both fields point at one handler.
    override fun injectLockScreenStartReceiver(instance: LockScreenStartReceiver) {
      instance.intentFunnel = screenIntentFunnelProvider.get()
      instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get()
      instance.deviceInfoUtil = provideDeviceInfoUtilProvider.get()
      instance.remoteConfig = createHeadlinesRemoteConfig()
    }

    // Builds a new utility per call. TasksReorderReceiver and LockScreenStartHandler (id 35) each
    // get one, with the shared onboarding repository (id 68) and DeviceInfoUtil.
    fun createLauncherUtil(): LauncherUtil = LauncherUtil(createCacheSettingsPreferencesDataSource(),
        onboardingRepositoryProvider.get(), createHeadlinesRemoteConfig(),
        provideDeviceInfoUtilProvider.get())

    // Builds a new remote lifeline source with its own authenticator and two new AppContextFactory
    // objects; the stub is the shared id 1 instance. inAppCampaignManager calls this twice and so
    // holds two repositories.
    fun createLifelineLogRepository(): LifelineLogRepository {
      return LifelineLogRepository(cacheSessionDataSourceProvider.get(),
          RemoteLifelineDataSource(provideAPIServiceStubProvider.get(),
          NetworkCallAuthenticator(provideAPIServiceStubProvider.get(),
          createAppContextFactory()), createAppContextFactory()))
    }

    // Builds a new launcher per call, with its own full-screen notification manager and an
    // assisted launcher whose request handler uses the application context and a new scope.
    // TasksReorderReceiver and LockScreenStartHandler each get one.
    fun createLockScreenLauncher(): LockScreenLauncher {
      return LockScreenLauncher(createFullScreenNotificationManager(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideDeviceInfoUtilProvider.get(), providePermissionUtilProvider.get(),
          providesLockScreenStateUtilProvider.get(), provideAppInfoUtilProvider.get(),
          AdaptAssistedLauncher(AdaptRequestHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideAppInfoUtilProvider.get()), createCoroutineScope()),
          createHeadlinesRemoteConfig())
    }

    // Not cached: each call asks the headlines UtilsModule for a new LockScreenServiceUtilImpl
    // with a new settings source and scope. MainApp, ids 24 and 91, and every
    // ForegroundServiceCheckWorker each get their own.
    fun lockScreenServiceUtilImpl(): LockScreenServiceUtilImpl {
      return UtilsModule_ProvideLockscreenServiceUtilFactory.provideLockscreenServiceUtil(headlinesUtilsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          createCacheSettingsPreferencesDataSource(), createCoroutineScope(),
          androidVersionUtilProvider.get(), providePermissionUtilProvider.get(),
          createHeadlinesRemoteConfig())
    }

    // Builds a new pixel repository per call. It runs on a new scope over Dispatchers.IO directly,
    // not through the headlines dispatchers module, and holds its own UrlEventTracker with yet
    // another scope. lockScreenEventsTracker builds two of these.
    fun createMediaOceanPixelRepository(): MediaOceanPixelRepository {
      val appInfoUtil = provideAppInfoUtilProvider.get()
      val deviceInfoUtil = provideDeviceInfoUtilProvider.get()
      val remoteConfig: HeadlinesRemoteConfig = createHeadlinesRemoteConfig()
      val urlEventTracker = createUrlEventTracker()
      val dispatcher: CoroutineDispatcher = Dispatchers.IO
      // Dispatchers.IO is never null, so this check always passes; it keeps the form of a provider
      // method's null check.
      Preconditions.checkNotNullFromProvides(dispatcher)
      val scope = CoroutineScope(dispatcher)
      return MediaOceanPixelRepository(appInfoUtil, deviceInfoUtil, remoteConfig,
          urlEventTracker, scope)
    }

    // Builds a new scheduler over the shared WorkManager (id 25). SetTopicsRepository, id 24, id
    // 91 and createWorkersUtil each take one.
    fun createOneTimeWorkerScheduler(): OneTimeWorkerScheduler {
      return OneTimeWorkerScheduler(providesWorkManagerProvider.get())
    }

    // Builds a new utility from the application context and AppInfoUtil. Id 78,
    // IntegrationMethodLogger and BackgroundSyncEventsTracker each receive one.
    fun createSystemAppUtil(): SystemAppUtil {
      return SystemAppUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideAppInfoUtilProvider.get())
    }

    // Builds a new repository per call. TelephonyInfoUtil (id 11) gets one when it is first built,
    // and each LifelineEventTracker inside inAppCampaignManager gets another.
    fun createTelephonyAttributesRepository(): TelephonyAttributesRepository {
      return TelephonyAttributesRepository(cacheSessionDataSourceProvider.get(),
          providePermissionUtilProvider.get(), provideTelephonyManagerProvider.get(),
          provideDeviceInfoUtilProvider.get(), provideSubscriptionManagerProvider.get())
    }

    // Builds the whole URL event chain anew: config, a client from UrlEventTrackerModule with a
    // new RetrofitClientInterceptor, a remote source, a monitor reporting through the Firebase
    // strategy, a repository and a new IO scope. Nothing in the chain is cached, so each caller
    // sends through its own client.
    fun createUrlEventTracker(): UrlEventTracker {
      val config = UrlEventTrackerConfig()
      val context: Context =
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val client: UrlEventTrackerClient =
          UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(urlEventTrackerModule,
          config, RetrofitClientInterceptor(context))
      val source = UrlEventRemoteTrackerDataSource(client)
      val strategy: AnalyticsStrategy = provideFirebaseAnalyticsProvider.get()
      val monitor = UrlEventMonitor(strategy)
      val repository = UrlEventTrackerRepository(source, monitor)
      val dispatcher: CoroutineDispatcher = Dispatchers.IO
      Preconditions.checkNotNullFromProvides(dispatcher)
      val scope = CoroutineScope(dispatcher)
      return UrlEventTracker(repository, scope)
    }

    // Combines new periodic and one-time schedulers over the shared WorkManager with the worker
    // Scheduler objects of ids 29 to 32. MainApp and LockScreenStartHandler each get their own
    // WorkersUtil.
    fun createWorkersUtil(): WorkersUtil {
      return WorkersUtil(PeriodicWorkerScheduler(providesWorkManagerProvider.get()),
          createOneTimeWorkerScheduler(), providesSyncDeviceActiveSchedulerProvider.get(),
          providesEssentialConfigSyncSchedulerProvider.get(),
          providesWifiDurationLogSchedulerProvider.get(), cacheSessionDataSourceProvider.get(),
          providesForegroundServiceCheckWorkerSchedulerProvider.get(),
          createHeadlinesRemoteConfig())
    }

    // Each call returns a new builder with this component as the parent.
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceCBuilder(singletonCImpl)

    // Forwards to injectLockScreenStartReceiver; both names do the same work on the receiver.
    fun injectLockScreenStartReceiver2(lockScreenStartReceiver2: LockScreenStartReceiver): Unit {
      injectLockScreenStartReceiver(lockScreenStartReceiver2)
    }

    // Sets twenty-one fields on the application object. Scoped values such as the receiver, device
    // unlocker, CMP core and intent funnel are shared instances, while the upgrade manager,
    // loggers, trackers and wrappers are assembled fresh. The first get of the receiver builds the
    // funnel, the handler, and through them a launcher and event trackers.
    override fun injectMainApp(app: MainApp): Unit {
      // UpgradeManager gets a new UpgradeInfoRepository, whose remote source has its own
      // authenticator. The legacy cache source (id 23) and ChangeAppEnablementUtil (id 24) are
      // shared.
      app.upgradeManager = UpgradeManager(UpgradeInfoRepository(cacheSessionDataSourceProvider.get(),
          RemoteUpgradeInfoDataSource(provideAPIServiceStubProvider.get(),
          NetworkCallAuthenticator(provideAPIServiceStubProvider.get(),
          createAppContextFactory()), createAppContextFactory())),
          cacheLegacyDataSourceProvider.get(), createCacheSettingsPreferencesDataSource(),
          provideChangeAppEnablementUtilProvider.get())
      app.workersUtil = createWorkersUtil()
      // Every get returns the same receiver object. Case 33 has already run
      // injectLockScreenStartReceiver on it.
      app.lockscreenStartReceiver = lockScreenStartReceiverProvider.get()
      app.lockScreenServiceUtil = lockScreenServiceUtilImpl()
      app.appInfoUtil = provideAppInfoUtilProvider.get()
      app.nimbusSdk = NimbusSdk(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          provideStringResolverProvider.get(), provideAppInfoUtilProvider.get(),
          provideDeviceInfoUtilProvider.get())
      // The three listeners are the shared instances of ids 71, 76 and 77; only the wrapping
      // InAppMsgListener is new.
      app.inAppMsgListener = InAppMsgListener(inAppMsgClickEventListenerProvider.get(),
          inAppMsgDismissEventListenerProvider.get(),
          inAppMsgImpressionEventListenerProvider.get())
      app.networkStateLogger = NetworkStateLogger(provideNetworkMonitorProvider.get(),
          provideConnectionTypeUtilProvider.get(), provideFirebasePropertiesLoggerProvider.get(),
          cacheSessionDataSourceProvider.get(), provideTimeUtilProvider.get(),
          createHeadlinesRemoteConfig(), createCoroutineScope())
      // Properties come from the common factory (id 78) and the lock-screen factory bound as
      // FirebaseUserPropertiesFactory (id 80), and all of them are logged through id 27.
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
      // A new IO scope of its own, not shared with any other field set here.
      app.coroutineScopeIo = createCoroutineScope()
      app.remoteConfig = createHeadlinesRemoteConfig()
      app.firebaseUtil = provideFirebaseUtilProvider.get()
      // The same funnel object the receiver above holds, since id 34 is a DoubleCheck.
      app.intentFunnel = screenIntentFunnelProvider.get()
      app.cmpCore = bindCMPCoreProvider.get()
    }

    // Each injection builds a new tracker over the Firebase strategy and a new IO scope, so
    // nothing set here carries over to another receiver instance.
    override fun injectBootCompletedReceiver(receiver: BootCompletedReceiver) {
      receiver.receiverEventsTracker = ReceiverEventsTracker(provideFirebaseAnalyticsProvider.get())
      receiver.coroutineScope = createCoroutineScope()
    }

    // Each injection builds a new launcher, launcher utility and scope; only DeviceInfoUtil is
    // shared.
    override fun injectTasksReorderReceiver(receiver: TasksReorderReceiver) {
      receiver.lockscreenLauncher = createLockScreenLauncher()
      receiver.launcherUtil = createLauncherUtil()
      receiver.coroutineScope = createCoroutineScope()
      receiver.deviceInfoUtil = provideDeviceInfoUtilProvider.get()
    }

    override fun getStringResolver(): StringResolver = provideStringResolverProvider.get()

    // AppUpdateHandler gets a new repository, tracker and scope on each injection. The
    // AppUpdateManager inside the repository is the shared id 106 instance.
    override fun injectAppUpdateReceiver(receiver: AppUpdateReceiver) {
      receiver.appUpdateHandler = AppUpdateHandler(createInAppUpdateRepository(),
          createInAppUpdateTracker(), createCoroutineScope())
    }

    // Builds a new map and HiltWorkerFactory on every call. Keys are workers' fully qualified
    // class names as plain strings, and a worker class name that matches no key leaves that worker
    // without its assisted factory. The seven entries come from ids 90, 92, 95, 100, 101, 102 and
    // 105. Guava's build throws IllegalArgumentException on a repeated key.
    @Suppress("UNCHECKED_CAST")
    override fun getHiltWorkerFactory(): HiltWorkerFactory
        = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.builderWithExpectedSize<String, Provider<*>>(7).put("com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker",
    changeAppEnablementWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.DailyWorker",
    dailyWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker",
    essentialConfigSyncWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker",
    foregroundServiceCheckWorker_AssistedFactoryProvider).put("com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker",
    periodicEventsRecoveryWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker",
    setTopicsWorker_AssistedFactoryProvider).put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker",
    wifiDurationLogWorker_AssistedFactoryProvider).build()
        as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)

    // Id 107, built once with the shared config holder (id 108) and a new controller factory.
    override fun getMraidSdk(): MraidSdk = mraidSdkProvider.get()

    // No module turns Hilt's fragment getContext fix off.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun getNotificationManager(): NotificationManager =
        provideNotificationManagerProvider.get()

    // Each call returns a new builder, and each retained component it builds gets its own
    // lifecycle.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    // Builds a new ad event tracker on each call. The native ad tracker inside gets a new client
    // from NetworkModule over the shared OkHttpClient (id 47) and a new scope. The params
    // generator reads app info and the lock-screen configuration repository.
    // LockScreenEventsTracker and each GoogleNativeAdEventTracker get their own copy.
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

    // Builds a new factory per call, with a new UserInfoFactory and DeviceInfoFactory; the
    // utilities inside are shared singletons. Most remote data sources built here receive two
    // factories, one direct and one inside their authenticator.
    fun createAppContextFactory(): AppContextFactory = AppContextFactory(UserInfoFactory(
    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
    DeviceInfoFactory(provideDeviceInfoUtilProvider.get(),
    provideConnectionTypeUtilProvider.get(),
    provideTelephonyUtilProvider.get()),
    provideAppInfoUtilProvider.get(),
    provideAdvertisingInfoUtilProvider.get(),
    provideFirebaseUtilProvider.get(),
    provideUserCentricsProvider.get(), provideUserInfoUtilProvider.get()))

    // Builds a new source over the shared lock-screen configuration DAO (id 50) and the
    // application context.
    fun createCacheLockscreenConfigurationDataSource():
        CacheLockscreenConfigurationDataSource = CacheLockscreenConfigurationDataSource(
    provideLockscreenConfigurationDaoProvider.get(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    // Builds a new source per call from the application context alone. Many bindings, such as ids
    // 15, 22, 48 and 127, each hold their own.
    fun createCacheSettingsPreferencesDataSource(): CacheSettingsPreferencesDataSource =
        CacheSettingsPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    // Builds a new tracker over the Firebase strategy and the shared UriUtil (id 53).
    fun createContentEventTracker(): ContentEventTracker = ContentEventTracker(
    provideFirebaseAnalyticsProvider.get(), uriUtilProvider.get())

    // Builds a new factory around the shared lock-screen configuration repository (id 48).
    fun createContentProcessorConfigFactory(): ContentProcessorConfigFactory =
        ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get())

    // Two refreshers, each with its own new scope, over the shared content mix and content item
    // repositories (ids 59 and 63).
    fun createContentRefresher(): ContentRefresher = ContentRefresher(
    ContentItemsRefresher(contentMixRepositoryProvider.get(),
        contentItemsRepositoryProvider.get(),
        createCoroutineScope()), ContentMixRefresher(
    contentMixRepositoryProvider.get(), createCoroutineScope()))

    // Builds a new refresher over the shared session store and TimeUtil (id 62).
    fun createContentRequestTokenRefresher(): ContentRequestTokenRefresher =
        ContentRequestTokenRefresher(cacheSessionDataSourceProvider.get(),
        provideTimeUtilProvider.get())

    // A fresh scope on the IO dispatcher, as provided by CoroutineScopesModule
    fun createCoroutineScope(): CoroutineScope {
      // Every call makes a separate scope with its own Job, so cancelling one leaves the others
      // running.
      val dispatcher: CoroutineDispatcher =
          CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(headlinesCoroutineDispatchersModule)
      return CoroutineScope(dispatcher)
    }

    // The channel manager and the outer manager both get the same NotificationManager (id 16). The
    // builder uses the application context and KeyguardManager (id 5).
    fun createFullScreenNotificationManager(): FullScreenNotificationManager =
        FullScreenNotificationManager(FullScreenNotificationChannelManager(
    provideNotificationManagerProvider.get(),
    provideDeviceInfoUtilProvider.get()),
    FullScreenNotificationBuilder(
    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
    provideKeyguardManagerProvider.get()),
    provideNotificationManagerProvider.get())

    // Wraps the shared AdMob and GAM repositories (ids 82 and 89) with a new event tracker, which
    // itself builds a new AdEventTracker and pixel repository. injectMainApp calls this once per
    // injection.
    fun createGoogleNativeAdWrapper(): GoogleNativeAdWrapper = GoogleNativeAdWrapper(
    admobNativeRepositoryProvider.get(), gAMNativeRepositoryProvider.get(),
        GoogleNativeAdEventTracker(createAdEventTracker(),
        provideFirebaseAnalyticsProvider.get(),
        createMediaOceanPixelRepository()),
    lockscreenConfigurationRepositoryProvider.get(), createCoroutineScope())

    // A cheap wrapper: a new HeadlinesRemoteConfig per call around the single id 13 object, so
    // every wrapper reads the same underlying config.
    fun createHeadlinesRemoteConfig(): HeadlinesRemoteConfig = HeadlinesRemoteConfig(
    firebaseRemoteConfigProvider.get())

    // Public static helpers. Accessors return private provider fields or modules for components
    // outside SingletonCImpl, and create helpers build a new object per call. A helper named after
    // a provider returns the same wrapper the field holds, not a new one.
    companion object {
      @JvmStatic
      fun accessHeadlinesCoroutineDispatchersModule(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule = impl.headlinesCoroutineDispatchersModule

      @JvmStatic
      fun buildConfigModule(impl: SingletonCImpl): BuildConfigModule = impl.buildConfigModule

      // Returns the cached id 37 wrapper, so callers share the one DisableEventDataSourceImpl.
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

      // Builds a new utility per call from the application context and KeyguardManager. View
      // models 0, 3, 4 and 10 and BottomScreenActionsUtilImpl (id 112) each hold one.
      @JvmStatic
      fun createAppIntentHandlerUtil(impl: SingletonCImpl): AppIntentHandlerUtil =
        AppIntentHandlerUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
          impl.provideKeyguardManagerProvider.get())

      @JvmStatic
      fun cacheModule(impl: SingletonCImpl): CacheModule = impl.cacheModule

      @JvmStatic
      fun provideDrawableResolverProvider(impl: SingletonCImpl): Provider<DrawableResolver> =
        impl.provideDrawableResolverProvider

      // Builds a new repository per call, with new settings, lock-screen configuration and
      // landing-page cache sources; the landing DAO (id 93) and remote source (id 94) are shared.
      // View models 1 and 6 and every DailyWorker use it.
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

      // Asks AnalyticsModule for a new params factory per call. Each BackendAnalyticsStrategy (ids
      // 40 and 56) gets its own.
      @JvmStatic
      fun createBackendGlobalParamsFactoryImpl(impl: SingletonCImpl): BackendGlobalParamsFactoryImpl =
        AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(impl.analyticsModule,
          impl.provideConnectionTypeUtilProvider.get(), impl.createCacheSettingsPreferencesDataSource(),
          impl.cacheSessionDataSourceProvider.get(),
          impl.provideDeviceInfoUtilProvider.get(),
          impl.provideAppInfoUtilProvider.get())

      @JvmStatic
      fun cacheSessionDataSourceProvider(impl: SingletonCImpl): Provider<CacheSessionDataSource> =
        impl.cacheSessionDataSourceProvider

      @JvmStatic
      fun provideFirebaseAnalyticsClientProvider(impl: SingletonCImpl): Provider<FirebaseAnalytics> =
        impl.provideFirebaseAnalyticsClientProvider

      // Built for each DailyWorker. It reports through both the Firebase strategy (id 36) and the
      // combined strategy (id 39), and carries a new PlayServicesUtil and SystemAppUtil.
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

      @JvmStatic
      fun provideFirebaseAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
        impl.provideFirebaseAnalyticsProvider

      // Builds a new source over the shared content items DAO (id 64) and TimeUtil.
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

      // Builds a new source over the shared content mix DAO (id 61). ContentMixRepository (id 59)
      // and ContentItemsRepository (id 63) each hold one.
      @JvmStatic
      fun createCacheContentMixDataSource(impl: SingletonCImpl): CacheContentMixDataSource =
        CacheContentMixDataSource(impl.provideContentMixDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun commonModule(impl: SingletonCImpl): CommonModule = impl.commonModule

      @JvmStatic
      fun provideFirebasePerformanceTracesProvider(impl: SingletonCImpl): Provider<FirebasePerformanceTraces> =
        impl.provideFirebasePerformanceTracesProvider

      // Reads the events database (id 42), not the headlines database, through a new source. Id 41
      // builds one for the backend event source.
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

      @JvmStatic
      fun createCacheOnboardingConfigurationDataSource(impl: SingletonCImpl): CacheOnboardingConfigurationDataSource =
        CacheOnboardingConfigurationDataSource(impl.provideOnboardingConfigurationDaoProvider.get())

      @JvmStatic
      fun contentItemsRepositoryProvider(impl: SingletonCImpl): Provider<ContentItemsRepository> =
        impl.contentItemsRepositoryProvider

      @JvmStatic
      fun provideFirebaseRemoteConfigProvider(impl: SingletonCImpl): Provider<FirebaseRemoteConfig> =
        impl.provideFirebaseRemoteConfigProvider

      // Builds a new source from the application context on each call. Onboarding repositories,
      // FlowConfigFactory and view model 4 each get separate objects.
      @JvmStatic
      fun createCacheOnboardingPreferencesDataSource(impl: SingletonCImpl): CacheOnboardingPreferencesDataSource =
        CacheOnboardingPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      @JvmStatic
      fun contentMixRepositoryProvider(impl: SingletonCImpl): Provider<ContentMixRepository> =
        impl.contentMixRepositoryProvider

      @JvmStatic
      fun provideFirebaseUtilProvider(impl: SingletonCImpl): Provider<FirebaseUtil> =
        impl.provideFirebaseUtilProvider

      @JvmStatic
      fun createCachePersonalizeScreenConfigurationDataSource(impl: SingletonCImpl): CachePersonalizeScreenConfigurationDataSource =
        CachePersonalizeScreenConfigurationDataSource(impl.providePersonalizeConfigurationDaoProvider.get())

      // Despite the name, this returns the headlines CoroutineDispatchersModule, not the analytics
      // module field. DisableSettingsViewModel (view-model id 5) gets its IO dispatcher through
      // it.
      @JvmStatic
      fun coroutineDispatchersModule(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule =
        impl.headlinesCoroutineDispatchersModule

      @JvmStatic
      fun provideGetTopicsUtilProvider(impl: SingletonCImpl): Provider<GetTopicsUtil> =
        impl.provideGetTopicsUtilProvider

      @JvmStatic
      fun createCachePrivacyConfigurationDataSource(impl: SingletonCImpl): CachePrivacyConfigurationDataSource =
        CachePrivacyConfigurationDataSource(impl.providePrivacyConfigurationDaoProvider.get())

      // Returns the analytics CoroutineDispatchersModule, whereas coroutineDispatchersModule above
      // returns the headlines one.
      @JvmStatic
      fun coroutineDispatchersModule2(impl: SingletonCImpl): CoroutineDispatchersModule =
        impl.coroutineDispatchersModule2

      @JvmStatic
      fun provideIdGeneratorUtilProvider(impl: SingletonCImpl): Provider<IdGeneratorUtil> =
        impl.provideIdGeneratorUtilProvider

      @JvmStatic
      fun createCacheTopicsDataSource(impl: SingletonCImpl): CacheTopicsDataSource =
        CacheTopicsDataSource(impl.provideTopicsDaoProvider.get())

      @JvmStatic
      fun customizeScreenConfigRepositoryProvider(impl: SingletonCImpl): Provider<CustomizeScreenConfigRepository> =
        impl.customizeScreenConfigRepositoryProvider

      @JvmStatic
      fun provideImageUtilProvider(impl: SingletonCImpl): Provider<ImageUtil> =
        impl.provideImageUtilProvider

      // Builds a new utility over the shared CameraManager (id 70); ScreenIntentFunnel (id 34)
      // takes one.
      @JvmStatic
      fun createCameraStateUtil(impl: SingletonCImpl): CameraStateUtil =
        CameraStateUtil(impl.provideCameraManagerProvider.get())

      @JvmStatic
      internal fun defaultContentMixProcessorProvider(impl: SingletonCImpl): Provider<DefaultContentMixProcessor> =
        impl.defaultContentMixProcessorProvider

      @JvmStatic
      fun provideKeyguardManagerProvider(impl: SingletonCImpl): Provider<KeyguardManager> =
        impl.provideKeyguardManagerProvider

      // Builds a new logger over the shared user-properties logger (id 27); view model 8 takes
      // one.
      @JvmStatic
      fun createConfigPropertyLogger(impl: SingletonCImpl): ConfigPropertyLogger =
        ConfigPropertyLogger(impl.provideFirebasePropertiesLoggerProvider.get())

      @JvmStatic
      fun defaultVariantModelsModule(impl: SingletonCImpl): DefaultVariantModelsModule =
        impl.defaultVariantModelsModule

      @JvmStatic
      fun provideLockScreenErrorTrackerProvider(impl: SingletonCImpl): Provider<LockScreenErrorTracker> =
        impl.provideLockScreenErrorTrackerProvider

      // Builds a new factory over the shared ConnectivityManager (id 8); NetworkMonitorImpl (id
      // 21) takes one.
      @JvmStatic
      fun createConnectivityStrategyFactory(impl: SingletonCImpl): ConnectivityStrategyFactory =
        ConnectivityStrategyFactory(impl.provideConnectivityManagerProvider.get())

      @JvmStatic
      fun deviceUnlockerProvider(impl: SingletonCImpl): Provider<DeviceUnlocker> =
        impl.deviceUnlockerProvider

      @JvmStatic
      fun provideNetworkMonitorProvider(impl: SingletonCImpl): Provider<NetworkMonitor> =
        impl.provideNetworkMonitorProvider

      // Builds a new checker over the shared TimeUtil; ContentCacheScheduler (id 58) takes one.
      @JvmStatic
      fun createContentCacheTimeChecker(impl: SingletonCImpl): ContentCacheTimeChecker =
        ContentCacheTimeChecker(impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun disableEventsModule(impl: SingletonCImpl): DisableEventsModule = impl.disableEventsModule

      @JvmStatic
      fun provideNotificationManagerProvider(impl: SingletonCImpl): Provider<NotificationManager> =
        impl.provideNotificationManagerProvider
      // Unlike the member createCoroutineScope, this one ignores impl and builds its scope on
      // Dispatchers.Default. Calls with no argument inside SingletonCImpl resolve to the member
      // and get the IO dispatcher instead.
      @JvmStatic
      fun createCoroutineScope(impl: SingletonCImpl): CoroutineScope {
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        Preconditions.checkNotNullFromProvides(dispatcher)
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

      // Builds new global event properties over DeviceInfoUtil; only id 36 calls it.
      @JvmStatic
      fun globalEventPropertiesFactory(impl: SingletonCImpl): GlobalEventPropertiesFactoryImpl {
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

      // Each call builds a whole new manager, with a wifi toggle, its tracker, two lifeline log
      // repositories and a lifeline tracker. Ids 71 and 76 call it, so the click and dismiss
      // listeners hold separate managers.
      @JvmStatic
      fun inAppCampaignManager(impl: SingletonCImpl): InAppCampaignManager {
        return InAppCampaignManager(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
            impl.provideKeyguardManagerProvider.get(),
            WifiToggle(WifiSwitchManager(impl.provideWifiManagerProvider.get()),
                WifiToggleTracker(impl.provideFirebaseAnalyticsProvider.get(),
                    impl.provideConnectionTypeUtilProvider.get(),
                    impl.provideDeviceInfoUtilProvider.get()),
                impl.provideConnectionTypeUtilProvider.get(), impl.createLifelineLogRepository(),
                impl.provideStringResolverProvider.get()), impl.createLifelineLogRepository(),
            LifelineEventTracker(impl.createTelephonyAttributesRepository(), impl.provideBackendAnalyticsProvider.get(),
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

      // Builds a new tracker per call. The three in-app message listeners (ids 71, 76 and 77) each
      // get their own.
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

      // Builds a new tracker that reports through both the Firebase and backend strategies;
      // InAppReviewLibManagerImpl (id 120) takes it.
      @JvmStatic
      fun inAppReviewEventTracker(impl: SingletonCImpl): InAppReviewEventTracker {
        return InAppReviewEventTracker(impl.provideFirebaseAnalyticsProvider.get(),
            impl.provideBackendAnalyticsProvider.get())
      }

      @JvmStatic
      fun accessFirebaseAnalyticsModule(impl: SingletonCImpl): FirebaseAnalyticsModule {
        return impl.firebaseAnalyticsModule
      }

      @JvmStatic
      fun accessProvideSSLConnectionsFactoryProvider(impl: SingletonCImpl): Provider<SSLContext> {
        return impl.provideSSLConnectionsFactoryProvider
      }

      // Assembles a large tracker anew on every call. It includes a new AdEventTracker, a banner
      // tracker and a trailing argument that each get their own pixel repository, a new content
      // tracker, a new UrlEventTracker, and the backend strategy of id 56. LockScreenStartHandler
      // and view models 0 and 3 call it.
      @JvmStatic
      fun lockScreenEventsTracker(impl: SingletonCImpl): LockScreenEventsTracker {
        return LockScreenEventsTracker(impl.createAdEventTracker(),
            AdaptiveBannerEventTracker(impl.provideFirebaseAnalyticsProvider.get(),
                impl.createMediaOceanPixelRepository()), impl.createContentEventTracker(), impl.uriUtilProvider.get(),
            impl.provideLockScreenErrorTrackerProvider.get(),
            impl.provideWebViewErrorTrackerProvider.get(),
            impl.provideFirebaseAnalyticsProvider.get(),
            impl.backendAnalyticsStrategyProvider.get(), impl.createUrlEventTracker(), impl.createMediaOceanPixelRepository())
      }

      @JvmStatic
      fun accessFirebaseRemoteConfigModule(impl: SingletonCImpl): FirebaseRemoteConfigModule {
        return impl.firebaseRemoteConfigModule
      }

      @JvmStatic
      fun accessProvideSSLConnectionsFactoryProvider2(impl: SingletonCImpl): Provider<SSLContext> {
        return impl.provideSSLConnectionsFactoryProvider2
      }

      // Builds a new factory over the events time utility (id 43); id 41 uses it.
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

      // Used only by id 107. Its three helpers take the application context, and the injector also
      // takes the shared config holder (id 108).
      @JvmStatic
      fun mraidAdControllerFactory(impl: SingletonCImpl): MraidAdControllerFactory {
        return MraidAdControllerFactory(MetricsUtils(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
            DeviceInfoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
            MraidEnvInjector(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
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

      // networkCallAuthenticator through networkCallAuthenticator5 have identical bodies. Each
      // returns a new authenticator over the shared stub (id 1) and a new AppContextFactory. Ids
      // 117, 49, 60, 94 and 86 use one each, in that order.
      @JvmStatic
      fun networkCallAuthenticator(impl: SingletonCImpl): NetworkCallAuthenticator {
        return NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
            impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessGoogleNativeUtilsProvider(impl: SingletonCImpl): Provider<GoogleNativeUtils> {
        return impl.googleNativeUtilsProvider
      }

      @JvmStatic
      fun accessProvideSharedPreferencesProvider(impl: SingletonCImpl): Provider<SharedPreferences> {
        return impl.provideSharedPreferencesProvider
      }

      @JvmStatic
      fun networkCallAuthenticator2(impl: SingletonCImpl): NetworkCallAuthenticator {
        return NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
            impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessInAppUpdatesModule(impl: SingletonCImpl): InAppUpdatesModule {
        return impl.inAppUpdatesModule
      }

      @JvmStatic
      fun accessProvideStringResolverProvider(impl: SingletonCImpl): Provider<StringResolver> {
        return impl.provideStringResolverProvider
      }

      @JvmStatic
      fun networkCallAuthenticator3(impl: SingletonCImpl): NetworkCallAuthenticator {
        return NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
            impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessLockScreenStartHandlerProvider(impl: SingletonCImpl): Provider<LockScreenStartHandler> {
        return impl.lockScreenStartHandlerProvider
      }

      @JvmStatic
      fun accessProvideTelephonyManagerProvider(impl: SingletonCImpl): Provider<TelephonyManager> {
        return impl.provideTelephonyManagerProvider
      }

      @JvmStatic
      fun networkCallAuthenticator4(impl: SingletonCImpl): NetworkCallAuthenticator {
        return NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
            impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessLockscreenConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<LockscreenConfigurationRepository> {
        return impl.lockscreenConfigurationRepositoryProvider
      }

      @JvmStatic
      fun accessProvideTelephonyUtilProvider(impl: SingletonCImpl): Provider<TelephonyInfoUtil> {
        return impl.provideTelephonyUtilProvider
      }

      @JvmStatic
      fun networkCallAuthenticator5(impl: SingletonCImpl): NetworkCallAuthenticator {
        return NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
            impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessMraidAppConfigHolderProvider(impl: SingletonCImpl): Provider<MraidAppConfigHolder> {
        return impl.mraidAppConfigHolderProvider
      }

      @JvmStatic
      fun accessProvideTimeUtilProvider(impl: SingletonCImpl): Provider<TimeUtil> {
        return impl.provideTimeUtilProvider
      }

      // Used by ValuationEngineRepository (id 113). The authenticator and the data source get
      // separate AppContextFactory objects.
      @JvmStatic
      fun remoteAdsDataSource(impl: SingletonCImpl): RemoteAdsDataSource {
        return RemoteAdsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.createAppContextFactory()), impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessNetworkModule(impl: SingletonCImpl): NetworkModule {
        return impl.networkModule
      }

      @JvmStatic
      fun accessProvideUpgradeInfoUtilProvider(impl: SingletonCImpl): Provider<UpgradeInfoUtil> {
        return impl.provideUpgradeInfoUtilProvider
      }

      // Built each time id 63 runs, which DoubleCheck limits to the first get of
      // ContentItemsRepository.
      @JvmStatic
      fun remoteContentItemsDataSource(impl: SingletonCImpl): RemoteContentItemsDataSource {
        return RemoteContentItemsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.createAppContextFactory()), impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessOnboardingRepositoryProvider(impl: SingletonCImpl): Provider<OnboardingRepository> {
        return impl.onboardingRepositoryProvider
      }

      @JvmStatic
      fun accessProvideUserCentricsProvider(impl: SingletonCImpl): Provider<UserCentrics> {
        return impl.provideUserCentricsProvider
      }

      // Ids 96 and 124 each call it, so the two get-topics objects hold separate remote sources.
      @JvmStatic
      fun remoteGetTopicsDataSource(impl: SingletonCImpl): RemoteGetTopicsDataSource {
        return RemoteGetTopicsDataSource(impl.provideAPIServiceStubProvider.get(),
            NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.get(),
                impl.createAppContextFactory()), impl.createAppContextFactory())
      }

      @JvmStatic
      fun accessOnboardingVariantProvider(impl: SingletonCImpl): Provider<OnboardingVariant> {
        return impl.onboardingVariantProvider
      }

      @JvmStatic
      fun accessProvideUserInfoUtilProvider(impl: SingletonCImpl): Provider<UserInfoUtil> {
        return impl.provideUserInfoUtilProvider
      }
      // Ids 82 and 89 each call it, so the AdMob and GAM repositories hold separate native data
      // sources.
      @JvmStatic
      fun createRemoteNativeDataSource(impl: SingletonCImpl): RemoteNativeDataSource =
          RemoteNativeDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      @JvmStatic
      fun accessPrivacyConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<PrivacyConfigurationRepository> =
          impl.privacyConfigurationRepositoryProvider

      @JvmStatic
      fun accessProvideWebViewErrorTrackerProvider(impl: SingletonCImpl): Provider<WebViewErrorTracker> =
          impl.provideWebViewErrorTrackerProvider

      // Id 68 calls it once, when the shared OnboardingRepository is first built.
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

      // Id 98 calls it once, when CustomizeScreenConfigRepository is first built.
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

      // Uses the events API stub (id 44) read from provideAPIServiceStubProvider2, and the
      // analytics library's own AppContextFactory. That is a different class from the headlines
      // AppContextFactory made by createAppContextFactory.
      @JvmStatic
      fun createRemoteSendEventsDataSource(impl: SingletonCImpl): RemoteSendEventsDataSource =
          RemoteSendEventsDataSource(impl.provideAPIServiceStubProvider2.get(),
              com.lanvora.analytics.backend.data.network.factories.AppContextFactory(impl.provideBackendAnalyticsContextUtilProvider.get(),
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

      // Ids 24 and 91 each call it, so the enablement utility and repository hold separate remote
      // sources.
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

      // Ids 103 and 125 each call it, so the two set-topics objects hold separate remote sources.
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

      // Id 47 uses it for the OkHttp client. createUrlEventTracker builds its own
      // RetrofitClientInterceptor directly instead.
      @JvmStatic
      fun createRetrofitClientInterceptor(impl: SingletonCImpl): RetrofitClientInterceptor =
          RetrofitClientInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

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

      // Returns the cached CMPCore provider, never the raw cmpCoreImplProvider.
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


        // One class stands for every singleton binding: the id picks the case, and get returns
        // whatever that case builds. Each instance holds only the component and the id, so
        // wrapping it in DoubleCheck or SingleCheck is what makes a binding shared; a bare one
        // builds anew on every get.
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int,
        ) : Provider<T> {
            /**
             * The cast to T is unchecked because T is erased. A binding whose id returns the wrong
             * type therefore does not fail here; it fails where the caller uses the result as the
             * type it expects.
             */
            override fun get(): T {
                return create() as T
            }

            // Ids are handled in blocks of one hundred: 0-99 below, 100 and up first.
            private fun create(): Any? {
                // Integer division picks the block. Id 125 gives 1 and runs the first when; id 42
                // gives 0 and skips to the second. Id 230 gives 2 and throws AssertionError. A
                // negative id such as -7 also gives 0 and then fails in the second when's else
                // branch.
                val i = id / 100
                if (i != 0) {
                    if (i != 1) throw AssertionError(id)
                    return when (id) {
                        // Ids 100, 101, 102 and 105 return assisted-factory objects that keep this
                        // provider, so they can reach the component when WorkManager asks for a
                        // worker.
                        100 -> return SwitchingProvider4(this)

                        101 -> return SwitchingProvider5(this)

                        102 -> return SwitchingProvider6(this)

                        // Id 125 builds a SetTopicsUtil from the same five kinds of values through
                        // UtilsModule. The app therefore has two separate set-topics objects, each
                        // with its own remote and cache sources.
                        103 -> return SetTopicsRepository(
                            singletonCImpl.cacheSessionDataSourceProvider
                                .get(),
                            SingletonCImpl.createRemoteSetTopicsDataSource(singletonCImpl),
                            SingletonCImpl.createCacheTopicsDataSource(singletonCImpl),
                            singletonCImpl.createOneTimeWorkerScheduler(),
                            singletonCImpl.providesSetTopicsWorkerSchedulerProvider.get(),
                        )

                        // The scheduler is a single object, so every get returns that same object
                        // even without caching, and the null check always passes.
                        104 -> return SetTopicsWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                        105 -> return SwitchingProvider7(this)

                        // AppUpdateManagerFactory.create from Play Core, called with the
                        // application context once, because id 106 is a DoubleCheck.
                        106 -> return AppUpdateManagerFactory.create(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        )

                        // Needs the config holder (id 108) and a new controller factory whose
                        // injector holds that same config holder.
                        107 -> return MraidSdk(
                            singletonCImpl.mraidAppConfigHolderProvider.get(),
                            SingletonCImpl.mraidAdControllerFactory(singletonCImpl),
                        )

                        108 -> return MraidAppConfigHolder()

                        109 -> return ComposeNavigationFactory()

                        110 -> return TransitionsManager()

                        111 -> return ScreenInteractionStoreImpl()

                        // Builds a new AppIntentHandlerUtil inside the cached
                        // BottomScreenActionsUtilImpl, so lock-screen view models share this one.
                        112 -> return BottomScreenActionsUtilImpl(SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl))

                        // The shared valuation engine. It reads the session store, sends through a
                        // new remote ads source, and keeps its own ContentRequestTokenRefresher
                        // and remote-config wrapper. The frontend fetch strategy and the carousel
                        // view model both use this one instance.
                        113 -> return ValuationEngineRepository(
                            singletonCImpl.cacheSessionDataSourceProvider
                                .get(),
                            SingletonCImpl.remoteAdsDataSource(singletonCImpl),
                            singletonCImpl.provideConnectionTypeUtilProvider.get(),
                            singletonCImpl.provideTimeUtilProvider.get(),
                            singletonCImpl.createHeadlinesRemoteConfig(),
                            singletonCImpl.provideFirebasePerformanceTracesProvider
                                .get(),
                            singletonCImpl.createContentRequestTokenRefresher(),
                        )

                        // Needs DrawableResolver (id 115), fetched through its DoubleCheck field,
                        // so the resolver is built on the first get here if not already.
                        114 -> return DynamicStatusBarNotificationsUtilImpl(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                            singletonCImpl.provideDrawableResolverProvider.get(),
                        )

                        115 -> return DrawableResolver(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        )

                        116 -> return StatusBarNotificationsListenerImpl(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        )

                        117 -> return RemoteChipsDataSource(
                            singletonCImpl.provideAPIServiceStubProvider.get(),
                            SingletonCImpl.networkCallAuthenticator(singletonCImpl),
                            singletonCImpl.createAppContextFactory(),
                        )

                        // Getting the DAO builds the headlines database (id 51) on first use; the
                        // DAO itself is then cached by id 118's DoubleCheck.
                        118 -> return (singletonCImpl.provideHeadlinesDatabaseProvider.get()).chipsDao().also { Preconditions.checkNotNullFromProvides(it) }

                        // Its own new scope plus the shared lock-screen configuration repository;
                        // ContentCacheScheduler (id 58) plays the matching role for content.
                        119 -> return ChipsCacheScheduler(
                            singletonCImpl.createCoroutineScope(),
                            singletonCImpl.lockscreenConfigurationRepositoryProvider
                                .get(),
                        )

                        // Built once with the application context and a new review event tracker;
                        // bindInAppReviewManagerProvider caches it.
                        120 -> return InAppReviewLibManagerImpl(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                            SingletonCImpl.inAppReviewEventTracker(singletonCImpl),
                        )

                        121 -> return IdGeneratorUtilImpl()

                        // Uses the wrapper from id 123, which AdsModule.provideAds builds from the
                        // application context, plus a new scope and remote-config wrapper.
                        122 -> return AttributionHandler(
                            singletonCImpl.provideAttributionWrapperProvider.get(),
                            singletonCImpl.createCoroutineScope(),
                            singletonCImpl.createHeadlinesRemoteConfig(),
                        )

                        123 -> return AdsModule.provideAds(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        )

                        // Same kinds of arguments as id 96, yet a separate object.
                        // provideGetTopicsUtilProvider holds this one as GetTopicsUtil, and
                        // getTopicsRepositoryProvider holds the id 96 one as GetTopicsRepository.
                        // Because get's cast is unchecked, a GetTopicsRepository that is not a
                        // GetTopicsUtil fails only where a caller uses it.
                        124 -> return GetTopicsRepository(
                            singletonCImpl.cacheSessionDataSourceProvider
                                .get(),
                            SingletonCImpl.remoteGetTopicsDataSource(singletonCImpl),
                            SingletonCImpl.createCacheTopicsDataSource(singletonCImpl),
                        )

                        // Passes the headlines UtilsModule and the same kinds of values as id 103.
                        // The set-topics scheduler is the single object of id 104 in both cases.
                        125 -> return UtilsModule_ProvideSetTopicsUtilFactory.provideSetTopicsUtil(
                            singletonCImpl.headlinesUtilsModule,
                            singletonCImpl.cacheSessionDataSourceProvider
                                .get(),
                            SingletonCImpl.createRemoteSetTopicsDataSource(singletonCImpl),
                            SingletonCImpl.createCacheTopicsDataSource(singletonCImpl),
                            singletonCImpl.createOneTimeWorkerScheduler(),
                            singletonCImpl.providesSetTopicsWorkerSchedulerProvider.get(),
                        )

                        // The shared default processor. Its config factory, token refresher and
                        // content refresher are built once, here, and the content mix repository
                        // is id 59.
                        126 -> {
                            val configFactory = singletonCImpl.createContentProcessorConfigFactory()
                            val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                            val contentRefresher = singletonCImpl.createContentRefresher()
                            return DefaultContentMixProcessor(
                                configFactory,
                                contentRefresher,
                                tokenRefresher,
                                singletonCImpl.contentMixRepositoryProvider
                                    .get(),
                            )
                        }

                        // Built once over a new settings preferences source. OnboardingVariant (id
                        // 128) and FlowConfigFactory read it.
                        127 -> return UpgradeInfoUtilImpl(singletonCImpl.createCacheSettingsPreferencesDataSource())

                        // Computed once from upgrade info, PermissionUtil and the session store,
                        // then shared by every onboarding tracker.
                        128 -> return OnboardingVariant(
                            singletonCImpl.provideUpgradeInfoUtilProvider.get(),
                            singletonCImpl.providePermissionUtilProvider.get(),
                            singletonCImpl.cacheSessionDataSourceProvider
                                .get(),
                        )

                        // Gets the cached CMPCore (id 84) through bindCMPCoreProvider, so it works
                        // with the same CMPCore instance as every other user.
                        129 -> {
                            return CMPEventsTrackerImpl(
                                singletonCImpl.provideFirebaseAnalyticsProvider.get(),
                                singletonCImpl.bindCMPCoreProvider.get(),
                            )
                        }

                        // Holds the cached CMPCore and a new IO scope.
                        // bindWebViewRequestInterceptorProvider keeps one of these.
                        130 -> return TMobileRequestInterceptor(
                            singletonCImpl.bindCMPCoreProvider.get(),
                            singletonCImpl.createCoroutineScope(),
                        )

                        // The settings DAO, opened on the shared headlines database.
                        131 -> return (singletonCImpl.provideHeadlinesDatabaseProvider.get()).settingsDao().also { Preconditions.checkNotNullFromProvides(it) }

                        else -> throw AssertionError(id)
                    }
                }
                // Cases 0 to 99. Each branch's value is the when's result, which create returns.
                return when (id) {
                    // The shared session store, built from the application context and a new IO
                    // scope. Many bindings take it, so the first get of almost any repository
                    // builds it.
                    0 -> CacheSessionDataSource(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.createCoroutineScope(),
                    )

                    // The host template's two placeholders are replaced case-insensitively (the
                    // true argument is ignoreCase) before BackendConfig receives the host. The
                    // stub is built once, over the headlines SSL context (id 2), the application
                    // context and the interceptor of id 3.
                    1 -> {
                        val host = "api.<flavour>.<mno>.newsapp.example"
                            .replace("<flavour>", "impala", true)
                            .replace("<mno>", "examplecarrier", true)
                        ApiServiceModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
                            singletonCImpl.apiServiceModule,
                            singletonCImpl.provideSSLConnectionsFactoryProvider.get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                            BackendConfig(host),
                            singletonCImpl.provideBackendInterceptorProvider.get(),
                        )
                    }

                    // SSLContext.init with three nulls uses the default key managers, trust
                    // managers and random source of the installed providers. getInstance throws
                    // NoSuchAlgorithmException if no provider offers TLS.
                    2 -> {
                        val instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                        instance
                    }

                    // This binding yields no instance.
                    3 -> null

                    // Uses the data-layer UtilsModule with the application context,
                    // KeyguardManager, AndroidVersionUtil and the session store.
                    4 -> UtilsModule_ProvideDeviceInfoUtilFactory.provideDeviceInfoUtil(
                        singletonCImpl.utilsModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideKeyguardManagerProvider.get(),
                        singletonCImpl.androidVersionUtilProvider.get(),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                    )

                    // If the service is absent, getSystemService returns null and the non-null cast
                    // throws, so the failure shows here rather than at first use. The other system
                    // service ids (8, 9, 12, 16, 67, 70, 72, 75) follow the same rule.
                    5 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                    // No-argument utility, wrapped in SingleCheck.
                    6 -> AndroidVersionUtil()

                    // Uses the network-layer UtilsModule, not the data-layer one of id 4 or the
                    // app-level one of id 15.
                    7 -> UtilsModule_ProvideConnectionTypeUtilFactory.provideConnectionTypeUtil(
                        singletonCImpl.networkUtilsModule,
                        singletonCImpl.provideConnectivityManagerProvider.get(),
                        singletonCImpl.provideTelephonyManagerProvider.get(),
                        singletonCImpl.androidVersionUtilProvider.get(),
                        singletonCImpl.providePermissionUtilProvider.get(),
                    )

                    8 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    9 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    // Built from the application context and AndroidVersionUtil, then shared by
                    // connection, onboarding, launcher and settings code.
                    10 -> PermissionUtilImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.androidVersionUtilProvider.get(),
                    )

                    // Building TelephonyInfoUtil also builds a TelephonyAttributesRepository,
                    // which pulls in the session store, PermissionUtil, TelephonyManager,
                    // DeviceInfoUtil and SubscriptionManager.
                    11 -> UtilsModule_ProvideTelephonyUtilFactory.provideTelephonyUtil(
                        singletonCImpl.utilsModule,
                        singletonCImpl.createTelephonyAttributesRepository(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.providePermissionUtilProvider.get(),
                        singletonCImpl.provideAppInfoUtilProvider.get(),
                    )

                    12 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

                    // The app's wrapper around the library FirebaseRemoteConfig of id 14, written
                    // fully qualified because both classes share a simple name.
                    13 -> com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(singletonCImpl.provideFirebaseRemoteConfigProvider
                        .get())

                    // The library object, obtained once from FirebaseRemoteConfigModule.
                    14 -> FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonCImpl.firebaseRemoteConfigModule)

                    // Uses the app-level UtilsModule with the application context,
                    // NotificationManager, the session store and a new settings source.
                    15 -> UtilsModule_ProvideAppInfoUtilFactory.provideAppInfoUtil(
                        singletonCImpl.headlinesUtilsModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideNotificationManagerProvider.get(),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    )

                    16 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Built once from the application context; AppContextFactory and the backend
                    // analytics context read it.
                    17 -> AdvertisingInfoUtilImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    )

                    // Needs DeviceInfoUtil, so its first get builds id 4 if it is not yet built.
                    18 -> FirebaseUtilImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideDeviceInfoUtilProvider.get(),
                    )

                    // Built from CMPProviderModule with the application context, the string
                    // resolver, a new scope, the session store and the network monitor (id 21).
                    19 -> CMPProviderModule_ProvideUserCentricsFactory.provideUserCentrics(
                        singletonCImpl.cMPProviderModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideStringResolverProvider.get(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.provideNetworkMonitorProvider.get(),
                    )

                    // Reads the application context's Resources once; the one StringResolver keeps
                    // that Resources object.
                    20 -> {
                        val resources: Resources = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                            .resources
                        StringResolver(resources)
                    }

                    // Built from a new ConnectivityStrategyFactory and the shared
                    // ConnectionTypeUtil.
                    21 -> NetworkMonitorImpl(
                        SingletonCImpl.createConnectivityStrategyFactory(singletonCImpl),
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                    )

                    // Built from the session store and a new settings preferences source.
                    22 -> UserInfoUtilImpl(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    )

                    // Built from the application context; UpgradeManager takes it.
                    23 -> CacheLegacyDataSource(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    )

                    // The module method is named createChangeAppEnablementRepository, but the
                    // result is held as ChangeAppEnablementUtil. Id 91 builds a
                    // ChangeAppEnablementRepository directly from the same nine kinds of values,
                    // so two separate objects exist.
                    24 -> UtilsModule_ProvideChangeAppEnablementUtilFactory.createChangeAppEnablementRepository(
                        singletonCImpl.headlinesUtilsModule,
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                        SingletonCImpl.createRemoteSetAppEnablementDataSource(singletonCImpl),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.lockScreenServiceUtilImpl(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                        singletonCImpl.createOneTimeWorkerScheduler(),
                        singletonCImpl.provideChangeAppEnablementSchedulerProvider
                            .get(),
                        singletonCImpl.provideFirebasePropertiesLoggerProvider
                            .get(),
                    )

                    // WorkManagerImpl.getInstance returns WorkManager's process-wide instance for
                    // the application context, and DoubleCheck holds that object.
                    25 -> WorkManagerImpl.getInstance(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    )

                    // The scheduler is a single object, so caching it changes nothing, and the
                    // null check always passes.
                    26 -> ChangeAppEnablementWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    // Wraps the FirebaseAnalytics client of id 28, and is then shared by every
                    // user-properties logger caller.
                    27 -> FirebaseUserPropertiesLoggerImpl(singletonCImpl.provideFirebaseAnalyticsClientProvider
                        .get())

                    // The KTX accessor for the default FirebaseAnalytics instance.
                    28 -> Firebase.analytics

                    29 -> DailyWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    30 -> EssentialConfigSyncWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    31 -> WifiDurationLogWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    32 -> ForegroundServiceCheckWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    // Builds the receiver by hand and injects it at once. Because id 33 is a
                    // DoubleCheck, MainApp always gets this single receiver.
                    33 -> {
                        val receiver = LockScreenStartReceiver()
                        singletonCImpl.injectLockScreenStartReceiver(receiver)
                        receiver
                    }

                    // Holds the shared handler (id 35), a new scope and remote-config wrapper, a
                    // new CameraStateUtil and the lock-screen state utility.
                    34 -> ScreenIntentFunnel(
                        singletonCImpl.lockScreenStartHandlerProvider
                            .get(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        SingletonCImpl.createCameraStateUtil(singletonCImpl),
                        singletonCImpl.providesLockScreenStateUtilProvider.get(),
                    )

                    // Receives Dispatchers.Main as well as an IO scope. It also pulls in a new
                    // WorkersUtil, lock-screen launcher, LauncherUtil and LockScreenEventsTracker,
                    // so its first get builds a large part of the graph.
                    35 -> LockScreenStartHandler(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        SingletonCImpl.lockScreenEventsTracker(singletonCImpl),
                        singletonCImpl.createWorkersUtil(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.createLockScreenLauncher(),
                        singletonCImpl.contentCacheSchedulerProvider
                            .get(),
                        Dispatchers.Main.also { Preconditions.checkNotNullFromProvides(it) },
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.provideFirebasePerformanceTracesProvider
                            .get(),
                        singletonCImpl.providesLockScreenStateUtilProvider.get(),
                        singletonCImpl.providePowerManagerProvider.get(),
                        singletonCImpl.createLauncherUtil(),
                    )

                    // The Firebase strategy, built with the client (id 28), a new global
                    // properties factory, Dispatchers.IO and the disabled-events store (id 37).
                    36 -> AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
                        singletonCImpl.analyticsStrategyModule,
                        singletonCImpl.provideFirebaseAnalyticsClientProvider
                            .get(),
                        SingletonCImpl.globalEventPropertiesFactory(singletonCImpl),
                        Dispatchers.IO.also { Preconditions.checkNotNullFromProvides(it) },
                        singletonCImpl.provideDisabledEventDataSourceProvider
                            .get(),
                    )

                    // Reads the DISABLED_EVENTS_PREFERENCES file from id 38.
                    37 -> DisableEventDataSourceImpl(singletonCImpl.provideDisabledEventsSharedPreferencesProvider
                        .get())

                    // Context.MODE_PRIVATE: only this app's uid can read the file.
                    // The name is the preferences file on disk; renaming it starts with an empty
                    // store and leaves the old file in place.
                    38 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSharedPreferences("DISABLED_EVENTS_PREFERENCES", Context.MODE_PRIVATE)

                    // Combines ids 36 and 40; BackgroundSyncEventsTracker and AdEventTracker use
                    // it.
                    39 -> CombinedAnalyticsStrategyImpl(
                        singletonCImpl.provideFirebaseAnalyticsProvider.get(),
                        singletonCImpl.provideBackendAnalyticsProvider.get(),
                    )

                    // Backend strategy built over the event source (id 41), Dispatchers.IO and its
                    // own params factory.
                    40 -> BackendAnalyticsStrategy(
                        singletonCImpl.provideBackendEventSourceProvider.get(),
                        Dispatchers.IO.also { Preconditions.checkNotNullFromProvides(it) },
                        SingletonCImpl.createBackendGlobalParamsFactoryImpl(singletonCImpl),
                    )

                    // Combines the remote send source (events stub, id 44), the events cache (id
                    // 42), the lost-data factory and the events time utility through
                    // EventsSourceModule.
                    41 -> EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
                        singletonCImpl.eventsSourceModule,
                        SingletonCImpl.createRemoteSendEventsDataSource(singletonCImpl),
                        SingletonCImpl.createCacheEventDataSource(singletonCImpl),
                        SingletonCImpl.lostDataEventFactory(singletonCImpl),
                        singletonCImpl.provideEventTimeUtilProvider
                            .get(),
                    )

                    // The analytics events database, built once from the application context.
                    42 -> CacheModule_ProvideDatabaseFactory.provideDatabase(
                        singletonCImpl.cacheModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                    )

                    43 -> EventTimeUtilImpl()

                    // The events API stub, built with its own SSL context (id 45) and the
                    // event-service config from AnalyticsModule.
                    44 -> EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
                        singletonCImpl.eventServiceAPIModule,
                        singletonCImpl.provideEventsSSLConnectionsFactoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(singletonCImpl.analyticsModule),
                    )

                    // Same construction as id 2, but a separate context for the events API stub.
                    45 -> {
                        val instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                        instance
                    }

                    // Collects app, Firebase, device, advertising, connection, telephony and
                    // user-info utilities into one context util for backend events.
                    46 -> AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory.provideBackendAnalyticsContextUtil(
                        singletonCImpl.analyticsModule,
                        singletonCImpl.provideAppInfoUtilProvider.get(),
                        singletonCImpl.provideFirebaseUtilProvider.get(),
                        singletonCImpl.provideDeviceInfoUtilProvider.get(),
                        singletonCImpl.provideAdvertisingInfoUtilProvider
                            .get(),
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                        singletonCImpl.provideTelephonyUtilProvider.get(),
                        singletonCImpl.provideUserInfoUtilProvider.get(),
                    )

                    // The OkHttp client for Retrofit, built once with a new
                    // RetrofitClientInterceptor.
                    47 -> NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(
                        singletonCImpl.networkModule,
                        SingletonCImpl.createRetrofitClientInterceptor(singletonCImpl),
                    )

                    // The lock-screen configuration repository gets twelve values. Its
                    // disabled-events store is id 37, the same one behind the Firebase strategy,
                    // so both read the same preferences file.
                    48 -> LockscreenConfigurationRepository(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.remoteLockscreenConfigurationDataSourceProvider
                            .get(),
                        singletonCImpl.provideChangeAppEnablementUtilProvider
                            .get(),
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                        singletonCImpl.provideStringResolverProvider.get(),
                        singletonCImpl.provideImageUtilProvider.get(),
                        singletonCImpl.provideDeviceInfoUtilProvider.get(),
                        singletonCImpl.provideDisabledEventDataSourceProvider
                            .get(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.provideTelephonyUtilProvider.get(),
                    )

                    // Uses the shared stub and its own authenticator from
                    // networkCallAuthenticator2.
                    49 -> RemoteLockscreenConfigurationDataSource(
                        singletonCImpl.provideAPIServiceStubProvider.get(),
                        SingletonCImpl.networkCallAuthenticator2(singletonCImpl),
                        singletonCImpl.createAppContextFactory(),
                    )

                    50 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).lockscreenConfigurationDao().also { Preconditions.checkNotNullFromProvides(it) }

                    // The headlines CacheModule's provideDatabase, separate from id 42's analytics
                    // CacheModule: same application context, different database.
                    51 -> com.lanvora.headlines.v2.data.cache.di.modules.CacheModule_ProvideDatabaseFactory.provideDatabase(
                        singletonCImpl.headlinesCacheModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                    )

                    // Built with the application context and a new scope, then shared by
                    // activities and lock-screen code.
                    52 -> ImageUtilImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.createCoroutineScope(),
                    )

                    53 -> UriUtil()

                    54 -> LockScreenErrorTrackerImpl(singletonCImpl.provideFirebaseAnalyticsProvider
                        .get())

                    55 -> WebViewErrorTrackerImpl(singletonCImpl.provideFirebaseAnalyticsProvider
                        .get())

                    // Same construction as id 40. Both strategies send through the one event
                    // source (id 41) and take their own params factory.
                    56 -> BackendAnalyticsStrategy(
                        singletonCImpl.provideBackendEventSourceProvider.get(),
                        Dispatchers.IO.also { Preconditions.checkNotNullFromProvides(it) },
                        SingletonCImpl.createBackendGlobalParamsFactoryImpl(singletonCImpl),
                    )

                    57 -> LockScreenStateUtilImpl()

                    // A scheduler with its own scope and a new ContentCacheLoader that has its own
                    // refreshers. ChipsCacheScheduler (id 119) plays the matching role for chips.
                    58 -> ContentCacheScheduler(
                        singletonCImpl.createCoroutineScope(),
                        ContentCacheLoader(
                            singletonCImpl.createContentRefresher(),
                            singletonCImpl.createContentProcessorConfigFactory(),
                            singletonCImpl.createContentRequestTokenRefresher(),
                        ),
                        SingletonCImpl.createContentCacheTimeChecker(singletonCImpl),
                        singletonCImpl.lockscreenConfigurationRepositoryProvider
                            .get(),
                    )

                    // The content mix repository, built with the shared remote source (id 60) and
                    // a new cache source.
                    59 -> ContentMixRepository(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.remoteContentMixDataSourceProvider
                            .get(),
                        SingletonCImpl.createCacheContentMixDataSource(singletonCImpl),
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                        singletonCImpl.provideTimeUtilProvider.get(),
                    )

                    // Uses the shared stub and its own authenticator from
                    // networkCallAuthenticator3.
                    60 -> RemoteContentMixDataSource(
                        singletonCImpl.provideAPIServiceStubProvider.get(),
                        SingletonCImpl.networkCallAuthenticator3(singletonCImpl),
                        singletonCImpl.createAppContextFactory(),
                    )

                    61 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).contentMixDao().also { Preconditions.checkNotNullFromProvides(it) }

                    62 -> TimeUtilImpl()

                    // The content items repository, built with a new remote source and new content
                    // item and content mix cache sources.
                    63 -> ContentItemsRepository(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        SingletonCImpl.remoteContentItemsDataSource(singletonCImpl),
                        SingletonCImpl.createCacheContentItemDataSource(singletonCImpl),
                        SingletonCImpl.createCacheContentMixDataSource(singletonCImpl),
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.provideTimeUtilProvider.get(),
                    )

                    64 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).contentItemDao().also { Preconditions.checkNotNullFromProvides(it) }

                    // Wraps FirebasePerformance (id 66) with a new remote-config wrapper.
                    65 -> FirebasePerformanceTracesImpl(
                        singletonCImpl.provideFirebasePerformanceProvider.get(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                    )

                    // Firebase Performance's own entry point: there is no default FirebaseApp
                    // (no Firebase project) to look the component up on.
                    66 -> FirebasePerformance.getInstance()

                    67 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.POWER_SERVICE) as PowerManager

                    // The shared onboarding repository, with new remote, configuration-cache and
                    // preferences sources.
                    68 -> OnboardingRepository(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        SingletonCImpl.createRemoteOnboardingConfigurationDataSource(singletonCImpl),
                        SingletonCImpl.createCacheOnboardingConfigurationDataSource(singletonCImpl),
                        SingletonCImpl.createCacheOnboardingPreferencesDataSource(singletonCImpl),
                        singletonCImpl.provideTimeUtilProvider.get(),
                    )

                    69 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).onboardingConfigurationDao().also { Preconditions.checkNotNullFromProvides(it) }

                    70 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.CAMERA_SERVICE) as CameraManager

                    // The click listener, with a new tracker and campaign manager, the IO
                    // dispatcher, the shared DeviceUnlocker, the application context and the
                    // session store.
                    71 -> InAppMsgClickEventListener(
                        SingletonCImpl.inAppMsgEventTracker(singletonCImpl),
                        SingletonCImpl.inAppCampaignManager(singletonCImpl),
                        CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.headlinesCoroutineDispatchersModule),
                        singletonCImpl.deviceUnlockerProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                    )

                    // Unlike the other system-service cases, this one calls applicationContext on
                    // the provided context before getSystemService, so WifiManager is always taken
                    // from the application context.
                    72 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                    // Needs the AdMob inspector (id 74) and ActivityManager (id 75), so both are
                    // built on its first get.
                    73 -> DeviceUnlocker(
                        singletonCImpl.provideKeyguardManagerProvider.get(),
                        singletonCImpl.androidVersionUtilProvider.get(),
                        singletonCImpl.adMobInspectorProvider.get(),
                        singletonCImpl.createHeadlinesRemoteConfig(),
                        singletonCImpl.provideActivityManagerProvider.get(),
                    )

                    74 -> AdMobInspector(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    )

                    75 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                    // The dismiss listener, with its own tracker and campaign manager.
                    76 -> InAppMsgDismissEventListener(
                        SingletonCImpl.inAppMsgEventTracker(singletonCImpl),
                        SingletonCImpl.inAppCampaignManager(singletonCImpl),
                        CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.headlinesCoroutineDispatchersModule),
                    )

                    // The impression listener, with its own tracker and a new scope.
                    77 -> InAppMsgImpressionEventListener(
                        SingletonCImpl.inAppMsgEventTracker(singletonCImpl),
                        singletonCImpl.createCoroutineScope(),
                    )

                    // Built through AnalyticsModule with DeviceInfoUtil, a new SystemAppUtil,
                    // AppInfoUtil and the screen-dimension factory of id 79.
                    78 -> AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory.provideCommonFirebaseUserPropertiesFactory(
                        singletonCImpl.analyticsModule,
                        singletonCImpl.provideDeviceInfoUtilProvider.get(),
                        singletonCImpl.createSystemAppUtil(),
                        singletonCImpl.provideAppInfoUtilProvider.get(),
                        singletonCImpl.screenDimensionUserPropertyFactoryProvider
                            .get(),
                    )

                    79 -> ScreenDimensionUserPropertyFactory(singletonCImpl.provideDeviceInfoUtilProvider.get())

                    // Bound to FirebaseUserPropertiesFactory: the provider field is typed by that
                    // interface, while the object is a LockScreenUserPropertiesFactory.
                    80 -> LockScreenUserPropertiesFactory(singletonCImpl.provideTelephonyUtilProvider.get())

                    // The scheduler is a single object.
                    81 -> PeriodicEventsRecoveryWorker.Scheduler.also { Preconditions.checkNotNullFromProvides(it) }

                    // The AdMob repository; id 89 builds the GAM repository from the same kinds of
                    // values. Each gets its own remote and cache native sources, timer and scopes.
                    // The utils (id 83), session store, CMPCore and performance traces are shared.
                    82 -> AdmobNativeRepository(
                        SingletonCImpl.createRemoteNativeDataSource(singletonCImpl),
                        CacheNativeDataSource(),
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.googleNativeUtilsProvider.get(),
                        GoogleNativeAdTimer(singletonCImpl.createCoroutineScope()),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.bindCMPCoreProvider.get(),
                        singletonCImpl.provideFirebasePerformanceTracesProvider
                            .get(),
                    )

                    83 -> GoogleNativeUtils(
                        singletonCImpl.provideConnectionTypeUtilProvider.get(),
                        singletonCImpl.provideTimeUtilProvider.get(),
                    )

                    // CmpCoreImpl needs the privacy repository (id 85), so its first get also
                    // builds ids 86 and 87. bindCMPCoreProvider is what caches the result.
                    84 -> CmpCoreImpl(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.provideUserCentricsProvider.get(),
                        singletonCImpl.provideTimeUtilProvider.get(),
                        singletonCImpl.privacyConfigurationRepositoryProvider
                            .get(),
                        singletonCImpl.provideSharedPreferencesProvider
                            .get(),
                        singletonCImpl.provideFirebasePropertiesLoggerProvider
                            .get(),
                        singletonCImpl.provideAppInfoUtilProvider.get(),
                    )

                    // The privacy repository, with the shared remote source (id 86), a new cache
                    // source and the session store.
                    85 -> PrivacyConfigurationRepository(
                        singletonCImpl.remotePrivacyConfigurationDataSourceProvider
                            .get(),
                        SingletonCImpl.createCachePrivacyConfigurationDataSource(singletonCImpl),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                    )

                    86 -> RemotePrivacyConfigurationDataSource(
                        singletonCImpl.provideAPIServiceStubProvider.get(),
                        SingletonCImpl.networkCallAuthenticator5(singletonCImpl),
                        singletonCImpl.createAppContextFactory(),
                    )

                    87 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).privacyConfigurationDao().also { Preconditions.checkNotNullFromProvides(it) }

                    // The default SharedPreferences file, separate from the
                    // DISABLED_EVENTS_PREFERENCES file of id 38.
                    88 -> PreferenceManager.getDefaultSharedPreferences(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    )

                    // The GAM repository, built exactly like id 82 but with its own objects.
                    89 -> GAMNativeRepository(
                        SingletonCImpl.createRemoteNativeDataSource(singletonCImpl),
                        CacheNativeDataSource(),
                        singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                        singletonCImpl.googleNativeUtilsProvider.get(),
                        GoogleNativeAdTimer(singletonCImpl.createCoroutineScope()),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        singletonCImpl.createCoroutineScope(),
                        singletonCImpl.bindCMPCoreProvider.get(),
                        singletonCImpl.provideFirebasePerformanceTracesProvider
                            .get(),
                    )

                    // Returns a factory object rather than a worker, and
                    // changeAppEnablementWorker_AssistedFactoryProvider's SingleCheck keeps it.
                    90 -> SwitchingProvider1(this)
                    // The arguments are gathered into locals first, then passed in the
                    // constructor's own order, which differs from the gathering order. All nine
                    // are named, so a swap shows as a type mismatch only where the types differ.
                    91 -> {
                        val cacheSessionDataSource = singletonCImpl.cacheSessionDataSourceProvider
                            .get()
                        val settingsPreferencesDataSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        val setAppEnablementDataSource = SingletonCImpl.createRemoteSetAppEnablementDataSource(singletonCImpl)
                        val lockScreenServiceUtil = singletonCImpl.lockScreenServiceUtilImpl()
                        val scope = singletonCImpl.createCoroutineScope()
                        val connectionTypeUtil = singletonCImpl.provideConnectionTypeUtilProvider.get()
                        val enablementScheduler = singletonCImpl.provideChangeAppEnablementSchedulerProvider
                            .get()
                        val oneTimeWorkerScheduler = singletonCImpl.createOneTimeWorkerScheduler()
                        val logger = singletonCImpl.provideFirebasePropertiesLoggerProvider
                            .get()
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

                    // The DailyWorker factory object.
                    92 -> SwitchingProvider2(this)
                    93 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).landingPageConfigurationDao().also { Preconditions.checkNotNullFromProvides(it) }

                    // Uses the shared stub and its own authenticator from
                    // networkCallAuthenticator4.
                    94 -> RemoteLandingPageConfigurationDataSource(
                        singletonCImpl.provideAPIServiceStubProvider.get(),
                        SingletonCImpl.networkCallAuthenticator4(singletonCImpl),
                        singletonCImpl.createAppContextFactory(),
                    )

                    // The EssentialConfigSyncWorker factory object.
                    95 -> SwitchingProvider3(this)
                    // The get-topics repository, held as GetTopicsRepository and read by
                    // EssentialConfigSyncWorker.
                    96 -> GetTopicsRepository(
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                        SingletonCImpl.remoteGetTopicsDataSource(singletonCImpl),
                        SingletonCImpl.createCacheTopicsDataSource(singletonCImpl),
                    )

                    97 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).topicsDao().also { Preconditions.checkNotNullFromProvides(it) }

                    // The customize-screen configuration repository, with new cache and remote
                    // sources.
                    98 -> CustomizeScreenConfigRepository(
                        SingletonCImpl.createCachePersonalizeScreenConfigurationDataSource(singletonCImpl),
                        SingletonCImpl.createRemotePersonalizeScreenConfigurationDataSource(singletonCImpl),
                        singletonCImpl.cacheSessionDataSourceProvider
                            .get(),
                    )

                    99 -> (singletonCImpl.provideHeadlinesDatabaseProvider.get()).personalizeScreenConfigurationDao().also { Preconditions.checkNotNullFromProvides(it) }

                    else -> throw AssertionError(id)
                }
            }

            // The worker map's assisted factories (ids 90, 92, 95, 100, 101, 102 and 105): each one makes its
            // worker with the component's bindings and the context and parameters WorkManager hands in.
            class SwitchingProvider1(private val switchingProvider: SwitchingProvider<*>) : ChangeAppEnablementWorker_AssistedFactory {
                /**
                 * The repository is the shared id 91 instance, so every ChangeAppEnablementWorker
                 * run works with the same object.
                 */
                override fun create(context: Context, params: WorkerParameters): ChangeAppEnablementWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return ChangeAppEnablementWorker(context, params, singletonCImpl.changeAppEnablementRepositoryProvider.get())
                }
            }

            class SwitchingProvider2(private val switchingProvider: SwitchingProvider<*>) : DailyWorker_AssistedFactory {
                /**
                 * Each DailyWorker gets a new AppLandingRepository and
                 * BackgroundSyncEventsTracker.
                 */
                override fun create(context: Context, params: WorkerParameters): DailyWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return DailyWorker(context, params, SingletonCImpl.createAppLandingRepository(singletonCImpl), SingletonCImpl.createBackgroundSyncEventsTracker(singletonCImpl))
                }
            }

            class SwitchingProvider3(private val switchingProvider: SwitchingProvider<*>) : EssentialConfigSyncWorker_AssistedFactory {
                /**
                 * Pulls five shared repositories and stores, including the lock-screen
                 * configuration repository (id 48) that the view models read.
                 */
                override fun create(context: Context, params: WorkerParameters): EssentialConfigSyncWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return EssentialConfigSyncWorker(context, params, singletonCImpl.lockscreenConfigurationRepositoryProvider.get(), singletonCImpl.onboardingRepositoryProvider.get(), singletonCImpl.getTopicsRepositoryProvider.get(), singletonCImpl.customizeScreenConfigRepositoryProvider.get(), singletonCImpl.cacheSessionDataSourceProvider.get())
                }
            }

            class SwitchingProvider4(private val switchingProvider: SwitchingProvider<*>) : ForegroundServiceCheckWorker_AssistedFactory {
                /**
                 * Each worker gets a new settings preferences source and a new
                 * LockScreenServiceUtilImpl.
                 */
                override fun create(context: Context, params: WorkerParameters): ForegroundServiceCheckWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return ForegroundServiceCheckWorker(context, params, singletonCImpl.createCacheSettingsPreferencesDataSource(), singletonCImpl.lockScreenServiceUtilImpl())
                }
            }

            class SwitchingProvider5(private val switchingProvider: SwitchingProvider<*>) : PeriodicEventsRecoveryWorker_AssistedFactory {
                /**
                 * Uses the same BackendEventsSource (id 41) that both backend strategies send
                 * through.
                 */
                override fun create(context: Context, params: WorkerParameters): PeriodicEventsRecoveryWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return PeriodicEventsRecoveryWorker(context, params, singletonCImpl.provideBackendEventSourceProvider.get())
                }
            }

            class SwitchingProvider6(private val switchingProvider: SwitchingProvider<*>) : SetTopicsWorker_AssistedFactory {
                /**
                 * Uses the shared SetTopicsRepository (id 103), not the SetTopicsUtil of id 125.
                 */
                override fun create(context: Context, params: WorkerParameters): SetTopicsWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return SetTopicsWorker(context, params, singletonCImpl.setTopicsRepositoryProvider.get())
                }
            }

            class SwitchingProvider7(private val switchingProvider: SwitchingProvider<*>) : WifiDurationLogWorker_AssistedFactory {
                /**
                 * Uses the shared session store, logger and time utility, plus a new remote-config
                 * wrapper for each worker.
                 */
                override fun create(context: Context, params: WorkerParameters): WifiDurationLogWorker {
                    val singletonCImpl = switchingProvider.singletonCImpl
                    return WifiDurationLogWorker(context, params, singletonCImpl.cacheSessionDataSourceProvider.get(), singletonCImpl.provideFirebasePropertiesLoggerProvider.get(), singletonCImpl.provideTimeUtilProvider.get(), singletonCImpl.createHeadlinesRemoteConfig())
                }
            }

        }
  }
}
