package com.lanvora.headlines.v2.features.lockscreen

import android.app.KeyguardManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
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
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The lock screen's view models and what they are built from, joined as the Dagger files join
 * them, against the backend replacement. start() before use, stop() after.
 */
class LockScreenGraph {
    val backend = TestBackend()
    val context = backend.context
    val database = CacheModule().provideDatabase(context)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val clock = TimeUtilImpl()
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val onboardingPreferences = CacheOnboardingPreferencesDataSource(context)
    val lockScreenStateUtil = LockScreenStateUtilImpl()
    val statusBarNotificationsListener = StatusBarNotificationsListenerImpl(context)
    val appUpdateManager = FakeAppUpdateManager(context)
    val reviewManager = FakeReviewManager(context)
    lateinit var configuration: LockscreenConfigurationRepository
    lateinit var items: ContentItemsRepository
    lateinit var mix: ContentMixRepository

    fun start() {
        backend.start()
        setOnline(true)
        val connection = ConnectionTypeUtil(connectivityManager)
        val enablement = object : ChangeAppEnablementUtil {
            override suspend fun setAppEnabled(isEnabled: Boolean, trigger: ChangeAppEnablementUtil.Trigger) = Unit
        }
        configuration = LockscreenConfigurationRepository(
            backend.session, RemoteLockscreenConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            enablement, CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context), backend.settings,
            StringResolver(context.resources), ImageUtilImpl(context, scope), backend.deviceInfoUtil,
            com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl(context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)), scope, backend.remoteConfig,
            backend.telephony,
        )
        val mixCache = CacheContentMixDataSource(database.contentMixDao(), clock)
        mix = ContentMixRepository(
            backend.session, RemoteContentMixDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            mixCache, connection, clock,
        )
        items = ContentItemsRepository(
            backend.session, RemoteContentItemsDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            CacheContentItemDataSource(database.contentItemDao(), clock), mixCache, connection, backend.remoteConfig, clock,
        )
        contentRequestTokenRefresher = ContentRequestTokenRefresher(backend.session, clock)
        contentMixProcessor = DefaultContentMixProcessor(
            ContentProcessorConfigFactory(configuration),
            ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope)),
            contentRequestTokenRefresher, mix,
        )
        valuationEngine = ValuationEngineRepository(
            backend.session, RemoteAdsDataSource(backend.stub, backend.authenticator, backend.appContextFactory), connection, clock,
            backend.remoteConfig, performanceTraces, contentRequestTokenRefresher,
        )
        val firebase = backend.firebaseAnalytics()
        val interceptor = RetrofitClientInterceptor(context)
        urlEventTracker = UrlEventTracker(
            UrlEventTrackerRepository(
                UrlEventRemoteTrackerDataSource(
                    UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(
                        UrlEventTrackerModule(), UrlEventTrackerConfig(), interceptor,
                    ),
                ),
                UrlEventMonitor(firebase),
            ),
            scope,
        )
        mediaOceanPixelRepository = MediaOceanPixelRepository(
            backend.appInfoUtil, backend.deviceInfoUtil, backend.remoteConfig, urlEventTracker, scope,
        )
        val nativeAdTrackerClient = NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(
            NetworkModule(), NativeAdTrackerConfig(context), NetworkModule().provideOkHttpClientForRetrofit(interceptor),
        )
        adEventTracker = AdEventTracker(
            firebase, CombinedAnalyticsStrategyImpl(firebase, backend.backendAnalytics()),
            NativeAdTracker(NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(nativeAdTrackerClient)), scope),
            AdEventParamsGenerator(backend.appInfoUtil, configuration),
        )
        admob = AdmobNativeRepository(
            RemoteNativeDataSource(context), CacheNativeDataSource(), CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context),
            GoogleNativeUtils(connection, clock), GoogleNativeAdTimer(scope), backend.session, scope, object : CMPCore { override suspend fun observeConsent() {} }, performanceTraces,
        )
        gam = GAMNativeRepository(
            RemoteNativeDataSource(context), CacheNativeDataSource(), CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context),
            GoogleNativeUtils(connection, clock), GoogleNativeAdTimer(scope), backend.session, scope, object : CMPCore { override suspend fun observeConsent() {} }, performanceTraces,
        )
        contentDirectivesProcessor = ContentDirectivesProcessor(
            ContentFetchStrategyFactory(
                BackendFetchStrategy(items),
                FrontendFetchStrategy(valuationEngine, admob, gam, AdContentItemValidator(), backend.remoteConfig),
            ),
            connection, ContentEventTracker(backend.firebaseAnalytics(), UriUtil()),
        )
        chipsEventTracker = ChipsEventTracker(firebase, UriUtil(), urlEventTracker, clock)
        chipsRepository = ChipsRepository(
            RemoteChipsDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            CacheChipsDataSource(database.chipsDao()), ChipsCacheScheduler(scope, configuration), backend.session, chipsEventTracker,
        )
    }

    val performanceTraces = object : FirebasePerformanceTraces {}
    lateinit var contentRequestTokenRefresher: ContentRequestTokenRefresher
    internal lateinit var contentMixProcessor: DefaultContentMixProcessor
    lateinit var contentDirectivesProcessor: ContentDirectivesProcessor
    lateinit var chipsEventTracker: ChipsEventTracker
    lateinit var chipsRepository: ChipsRepository
    lateinit var valuationEngine: ValuationEngineRepository
    lateinit var urlEventTracker: UrlEventTracker
    lateinit var mediaOceanPixelRepository: MediaOceanPixelRepository
    lateinit var adEventTracker: AdEventTracker
    lateinit var admob: AdmobNativeRepository
    lateinit var gam: GAMNativeRepository

    /** The lock screen's events tracker as the Dagger files build it. */
    fun lockScreenEventsTracker(): LockScreenEventsTracker {
        val firebase = backend.firebaseAnalytics()
        return LockScreenEventsTracker(
            adEventTracker, AdaptiveBannerEventTracker(firebase, mediaOceanPixelRepository), ContentEventTracker(firebase, UriUtil()),
            UriUtil(), LockScreenErrorTrackerImpl(firebase), WebViewErrorTrackerImpl(firebase), firebase, backend.backendAnalytics(),
            urlEventTracker, mediaOceanPixelRepository,
        )
    }

    internal fun defaultLockScreenViewModel(): DefaultLockScreenViewModel {
        val connection = ConnectionTypeUtil(connectivityManager)
        val firebase = backend.firebaseAnalytics()
        val intentHandlerUtil = AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!)
        return DefaultLockScreenViewModel(
            SavedStateHandle(), configuration,
            lockScreenEventsTracker(),
            contentMixProcessor, DefaultContentLoader(contentDirectivesProcessor, Dispatchers.IO),
            NetworkMonitorImpl(ConnectivityStrategyFactory(connectivityManager), connection), AdLoadTimer(backend.remoteConfig),
            ThrottleUtil(), lockScreenStateUtil, intentHandlerUtil, BottomScreenActionsUtilImpl(intentHandlerUtil),
            contentRequestTokenRefresher, OnboardingRepository(onboardingPreferences), UriUtil(), scope, Dispatchers.Default,
            DynamicStatusBarNotificationsUtilImpl(context, DrawableResolver(context)), statusBarNotificationsListener,
            object : CMPCore { override suspend fun observeConsent() {} }, performanceTraces, chipsRepository, chipsEventTracker, ScreenInteractionStoreImpl(),
            backend.appInfoUtil, SnackBarMsgStateProvider(connection), connection, AttributionHandler(AdsModule.provideAds(context), scope, backend.remoteConfig),
            ContentItemUtil(),
        )
    }

    internal fun carouselLockScreenViewModel(): CarouselLockScreenViewModel {
        val connection = ConnectionTypeUtil(connectivityManager)
        val firebase = backend.firebaseAnalytics()
        val intentHandlerUtil = AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!)
        return CarouselLockScreenViewModel(
            configuration, BottomScreenActionsUtilImpl(intentHandlerUtil), intentHandlerUtil,
            lockScreenEventsTracker(), lockScreenStateUtil,
            CarouselContentMixProcessor(
                ContentProcessorConfigFactory(configuration),
                ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope)),
                contentRequestTokenRefresher, mix,
            ),
            CarouselContentLoader(contentDirectivesProcessor, Dispatchers.IO), AdLoadTimer(backend.remoteConfig), scope, ThrottleUtil(),
            connection, OnboardingRepository(onboardingPreferences), DynamicStatusBarNotificationsUtilImpl(context, DrawableResolver(context)),
            ImageUtilImpl(context, scope), statusBarNotificationsListener, UriUtil(), object : CMPCore { override suspend fun observeConsent() {} }, ScreenInteractionStoreImpl(),
            performanceTraces, chipsRepository, chipsEventTracker,
            InAppUpdateRepository(
                CacheInAppUpdateDataSource(context), backend.settings, backend.remoteConfig, appUpdateManager,
            ),
            InAppUpdateTracker(firebase), AIChatEventTracker(firebase), InAppReviewLoveDialogTracker(firebase),
            InAppReviewLoveDialogManager(
                InAppReviewRepository(backend.remoteConfig, backend.session), backend.appInfoUtil, clock,
                InAppReviewLibManagerImpl(context, InAppReviewEventTracker(firebase, backend.backendAnalytics()), reviewManager),
            ),
            backend.appInfoUtil, IdGeneratorUtilImpl(), valuationEngine, SnackBarMsgStateProvider(connection), clock,
            NetworkMonitorImpl(ConnectivityStrategyFactory(connectivityManager), connection), Dispatchers.Default, backend.deviceInfoUtil,
            AttributionHandler(AdsModule.provideAds(context), scope, backend.remoteConfig), ContentItemUtil(),
        )
    }

    /** The default network with internet access, or no active network at all. */
    fun setOnline(online: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    fun stop() {
        scope.cancel()
        backend.stop()
        database.close()
    }
}
