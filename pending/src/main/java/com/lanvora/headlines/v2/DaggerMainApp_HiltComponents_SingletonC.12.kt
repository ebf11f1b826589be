package com.lanvora.headlines.v2;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger;
import com.lanvora.headlines.v2.activities.MainViewModel;
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler;
import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil;
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.lanvora.headlines.v2.di.modules.`DefaultVariantModelsModule$provideDefaultLockScreenVariantModel$1`;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker;
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel;
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel;
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository;
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel;
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

    /**
     * This is the view-model-level component. Bindings reached through singletonCImpl come from
     * the application-wide component. Bindings reached through the ViewModelCImpl helpers, such as
     * the SavedStateHandle and several trackers and repositories, belong to this component.
     */
    class ViewModelCImpl(
        private val singletonCImpl: SingletonCImpl
    ) : MainApp_HiltComponents.ViewModelC() {
        /**
         * This keeps a named reference to the component itself so that SwitchingProvider and the
         * static ViewModelCImpl helpers can receive it as an explicit argument.
         */
        private val viewModelCImpl: ViewModelCImpl = this

        /**
         * A single Provider class serves every view model binding of this component, with the
         * branch chosen by id. Each get() call runs the branch again, so ids 0 to 11 construct a
         * new view model on every call. Whether that view model's dependencies are shared depends
         * on the accessors they come from, not on this class.
         */
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val viewModelCImpl: ViewModelCImpl,
            private val id: Int
        ) : Provider<T> {

            // Builds the view model (or factory) bound to this provider's id.
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                // The id picks which binding this provider builds: 0 CarouselLockScreenViewModel,
                // 1 CustomLandingViewModel, 2 CustomizeContentViewModel, 3
                // DefaultLockScreenViewModel, 4 DialogOnboardingViewModel, 5
                // DisableSettingsViewModel, 6 GenericLandingViewModel, 7 InAppUpdateViewModel, 8
                // MainViewModel, 9 PrivacySettingsViewModel, 10 SettingsViewModel, 11
                // WebViewActivityViewModel, and 12 the object built from this provider. Whoever
                // creates a SwitchingProvider must pass the same numbers. Renumbering a branch
                // without changing the creators hands out the wrong type, which only fails at the
                // caller's cast. Any id outside 0..12 throws AssertionError carrying that id.
                when (this.id) {
                    0 -> {
                        // The provider accessors are followed by a cast to the expected type. If a
                        // binding is wired to the wrong type, it shows up here as a
                        // ClassCastException when the view model is built, not at startup.
                        val repository = SingletonCImpl.lockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get() as LockscreenConfigurationRepository
                        val util = SingletonCImpl.bottomScreenActionsUtilProvider(singletonCImpl)
                            .get() as BottomScreenActionsUtil
                        val util1: AppIntentHandlerUtil = SingletonCImpl.appIntentHandlerUtil(singletonCImpl)
                        val tracker: LockScreenEventsTracker = SingletonCImpl.lockScreenEventsTracker(singletonCImpl)
                        val util2 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val processor: CarouselContentMixProcessor = ViewModelCImpl.carouselContentMixProcessor(viewModelCImpl)
                        val loader: CarouselContentLoader = ViewModelCImpl.carouselContentLoader(viewModelCImpl)
                        val timer: AdLoadTimer = ViewModelCImpl.adLoadTimer(viewModelCImpl)
                        // A coroutine scope is requested separately for each view model being
                        // built. Ids 0, 3 and 7 each call createCoroutineScope themselves.
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        // ThrottleUtil and ContentItemUtil are constructed directly with no
                        // arguments. Each lock screen view model therefore gets its own instance
                        // of each, never one shared across view models.
                        val util3 = ThrottleUtil()
                        val util4 = SingletonCImpl.connectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val repository1: com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository = ViewModelCImpl.onboardingRepository(viewModelCImpl)
                        val util5 = SingletonCImpl.dynamicStatusBarNotificationsUtilProvider(singletonCImpl)
                            .get() as DynamicStatusBarNotificationsUtil
                        val util6 = SingletonCImpl.imageUtilProvider(singletonCImpl).get() as ImageUtil
                        val listener = SingletonCImpl.statusBarNotificationsListenerProvider(singletonCImpl)
                            .get() as StatusBarNotificationsListener
                        val util7 = SingletonCImpl.uriUtilProvider(singletonCImpl).get() as UriUtil
                        val core = SingletonCImpl.cmpCoreProvider(singletonCImpl).get() as CMPCore
                        val store = SingletonCImpl.screenInteractionStoreProvider(singletonCImpl)
                            .get() as ScreenInteractionStore
                        val traces = SingletonCImpl.firebasePerformanceTracesProvider(singletonCImpl)
                            .get() as FirebasePerformanceTraces
                        val repository2: ChipsRepository = ViewModelCImpl.chipsRepository(viewModelCImpl)
                        val tracker1: ChipsEventTracker = viewModelCImpl.createChipsEventTracker()
                        // The in-app update repository and tracker come from the same create
                        // methods that id 7 uses. The carousel lock screen and
                        // InAppUpdateViewModel are built from the same bindings.
                        val repository3: InAppUpdateRepository = singletonCImpl.createInAppUpdateRepository()
                        val tracker2: InAppUpdateTracker = singletonCImpl.createInAppUpdateTracker()
                        val tracker3: AIChatEventTracker = ViewModelCImpl.aiChatEventTracker(viewModelCImpl)
                        val tracker4: InAppReviewLoveDialogTracker = ViewModelCImpl.inAppReviewLoveDialogTracker(viewModelCImpl)
                        val manager: InAppReviewLoveDialogManager = ViewModelCImpl.inAppReviewLoveDialogManager(viewModelCImpl)
                        val util8 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        val util9 = SingletonCImpl.idGeneratorUtilProvider(singletonCImpl).get() as IdGeneratorUtil
                        val repository4 = SingletonCImpl.valuationEngineRepositoryProvider(singletonCImpl)
                            .get() as ValuationEngineRepository
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val util10 = SingletonCImpl.timeUtilProvider(singletonCImpl).get() as TimeUtil
                        val monitor = SingletonCImpl.networkMonitorProvider(singletonCImpl).get() as NetworkMonitor
                        // Ids 0, 3 and 8 obtain their dispatcher the same way: Dispatchers.a()
                        // followed by Preconditions.c on the result before it is passed on. If
                        // that binding changes, keep the three branches in step. Id 5 takes its
                        // dispatcher from a different source.
                        val dispatcher: CoroutineDispatcher = Dispatchers.a()
                        Preconditions.c(dispatcher)
                        val util11 = SingletonCImpl.deviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                        val handler = SingletonCImpl.attributionHandlerProvider(singletonCImpl).get() as AttributionHandler
                        val util12 = ContentItemUtil()
                        // The arguments are positional and follow the constructor's parameter
                        // order. Every dependency is resolved before the constructor runs, so if
                        // any accessor throws, no view model is created. When the constructor
                        // gains or drops a parameter, the local values above must be updated to
                        // match.
                        return CarouselLockScreenViewModel(repository, util, util1, tracker, util2, processor,
                            loader, timer, scope, util3, util4, repository1, util5, util6, listener, util7,
                            core, store, traces, repository2, tracker1, repository3, tracker2, tracker3,
                            tracker4, manager, util8, util9, repository4, provider, util10, monitor, dispatcher,
                            util11, handler, util12) as T
                    }

                    1 -> {
                        // The landing view models (ids 1 and 6) share AppLandingRepository and
                        // AppLandingEventsTracker but otherwise take different dependency sets. A
                        // change to one landing screen's constructor does not carry over to the
                        // other.
                        val repository: AppLandingRepository = SingletonCImpl.appLandingRepository(singletonCImpl)
                        val tracker: AppLandingEventsTracker = ViewModelCImpl.appLandingEventsTracker(viewModelCImpl)
                        val util = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        val util1 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val monitor = SingletonCImpl.networkMonitorProvider(singletonCImpl).get() as NetworkMonitor
                        val util2 = SingletonCImpl.connectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        return CustomLandingViewModel(repository, tracker, util, util1, monitor, util2) as T
                    }

                    2 -> {
                        // The SavedStateHandle comes from this view model component, not from the
                        // singleton one, so each view model receives the handle belonging to its
                        // own component instance.
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        val util = SingletonCImpl.getTopicsUtilProvider(singletonCImpl).get() as GetTopicsUtil
                        val util1 = SingletonCImpl.setTopicsUtilProvider(singletonCImpl).get() as SetTopicsUtil
                        val tracker: CustomizeContentEventsTracker = ViewModelCImpl.customizeContentEventsTracker(viewModelCImpl)
                        val util2 = SingletonCImpl.connectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val repository = SingletonCImpl.customizeScreenConfigRepositoryProvider(singletonCImpl)
                            .get() as CustomizeScreenConfigRepository
                        // TopicsChangeUtil is created fresh here for each
                        // CustomizeContentViewModel.
                        val util3 = TopicsChangeUtil()
                        val util4 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val util5 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        return CustomizeContentViewModel(handle, util, util1, tracker, util2, provider,
                            repository, util3, util4, util5) as T
                    }

                    3 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        val repository = SingletonCImpl.lockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get() as LockscreenConfigurationRepository
                        // The default lock screen takes DefaultContentMixProcessor from a
                        // singleton provider. The carousel lock screen (id 0) instead gets its
                        // CarouselContentMixProcessor from a ViewModelCImpl helper.
                        val tracker: LockScreenEventsTracker = SingletonCImpl.lockScreenEventsTracker(singletonCImpl)
                        val processor = SingletonCImpl.defaultContentMixProcessorProvider(singletonCImpl)
                            .get() as DefaultContentMixProcessor
                        val loader: DefaultContentLoader = ViewModelCImpl.defaultContentLoader(viewModelCImpl)
                        val monitor = SingletonCImpl.networkMonitorProvider(singletonCImpl).get() as NetworkMonitor
                        val timer: AdLoadTimer = ViewModelCImpl.adLoadTimer(viewModelCImpl)
                        val util = ThrottleUtil()
                        val util1 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val util2: AppIntentHandlerUtil = SingletonCImpl.appIntentHandlerUtil(singletonCImpl)
                        val util3 = SingletonCImpl.bottomScreenActionsUtilProvider(singletonCImpl)
                            .get() as BottomScreenActionsUtil
                        // Only the default lock screen receives a ContentRequestTokenRefresher,
                        // and it is created through the singleton component on each construction.
                        val refresher: ContentRequestTokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                        val repository1: com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository = ViewModelCImpl.onboardingRepository(viewModelCImpl)
                        val util4 = SingletonCImpl.uriUtilProvider(singletonCImpl).get() as UriUtil
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        val dispatcher: CoroutineDispatcher = Dispatchers.a()
                        Preconditions.c(dispatcher)
                        val util5 = SingletonCImpl.dynamicStatusBarNotificationsUtilProvider(singletonCImpl)
                            .get() as DynamicStatusBarNotificationsUtil
                        val listener = SingletonCImpl.statusBarNotificationsListenerProvider(singletonCImpl)
                            .get() as StatusBarNotificationsListener
                        val core = SingletonCImpl.cmpCoreProvider(singletonCImpl).get() as CMPCore
                        val traces = SingletonCImpl.firebasePerformanceTracesProvider(singletonCImpl)
                            .get() as FirebasePerformanceTraces
                        val repository2: ChipsRepository = ViewModelCImpl.chipsRepository(viewModelCImpl)
                        val tracker1: ChipsEventTracker = viewModelCImpl.createChipsEventTracker()
                        val store = SingletonCImpl.screenInteractionStoreProvider(singletonCImpl)
                            .get() as ScreenInteractionStore
                        val util6 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val util7 = SingletonCImpl.connectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val handler = SingletonCImpl.attributionHandlerProvider(singletonCImpl).get() as AttributionHandler
                        val util8 = ContentItemUtil()
                        // The argument order follows DefaultLockScreenViewModel's constructor,
                        // which differs from the carousel constructor at id 0. For example, the
                        // handle comes first here and the scope sits after UriUtil. Do not copy
                        // argument lists between the two branches.
                        return DefaultLockScreenViewModel(handle, repository, tracker, processor, loader,
                            monitor, timer, util, util1, util2, util3, refresher, repository1, util4, scope,
                            dispatcher, util5, listener, core, traces, repository2, tracker1, store, util6,
                            provider, util7, handler, util8) as T
                    }

                    4 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        // The onboarding dialog draws its repository and event tracker from this
                        // view model component, but its preferences data source from the singleton
                        // component.
                        val repository: OnboardingDialogRepository = ViewModelCImpl.onboardingDialogRepository(viewModelCImpl)
                        val source: CacheOnboardingPreferencesDataSource = SingletonCImpl.cacheOnboardingPreferencesDataSource(singletonCImpl)
                        val tracker: OnboardingEventsTracker = ViewModelCImpl.onboardingEventsTracker(viewModelCImpl)
                        val util = SingletonCImpl.permissionUtilProvider(singletonCImpl).get() as PermissionUtil
                        val util1 = SingletonCImpl.changeAppEnablementUtilProvider(singletonCImpl)
                            .get() as ChangeAppEnablementUtil
                        val util2: AppIntentHandlerUtil = SingletonCImpl.appIntentHandlerUtil(singletonCImpl)
                        val tracker1 = SingletonCImpl.lockScreenErrorTrackerProvider(singletonCImpl)
                            .get() as LockScreenErrorTracker
                        val centrics = SingletonCImpl.userCentricsProvider(singletonCImpl).get() as UserCentrics
                        val util3 = SingletonCImpl.firebaseUtilProvider(singletonCImpl).get() as FirebaseUtil
                        val core = SingletonCImpl.cmpCoreProvider(singletonCImpl).get() as CMPCore
                        val util4 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        val interceptor = SingletonCImpl.webViewRequestInterceptorProvider(singletonCImpl)
                            .get() as WebViewRequestInterceptor
                        return DialogOnboardingViewModel(handle, repository, source, tracker, util, util1,
                            util2, tracker1, centrics, util3, core, util4, interceptor) as T
                    }

                    5 -> {
                        val repository: DisableSettingsRepository = ViewModelCImpl.disableSettingsRepository(viewModelCImpl)
                        val util = SingletonCImpl.changeAppEnablementUtilProvider(singletonCImpl)
                            .get() as ChangeAppEnablementUtil
                        val tracker: DisablePageEventTracker = ViewModelCImpl.disablePageEventTracker(viewModelCImpl)
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        val resolver = SingletonCImpl.stringResolverProvider(singletonCImpl).get() as StringResolver
                        // This is the only branch whose dispatcher comes from
                        // CoroutineDispatchersModule's providesIoDispatcher, using the module
                        // instance held by the singleton component, and not from Dispatchers.a().
                        val dispatcher: CoroutineDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.coroutineDispatchersModule(singletonCImpl))
                        val util1 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        return DisableSettingsViewModel(repository, util, tracker, handle, resolver, dispatcher,
                            util1) as T
                    }

                    6 -> {
                        val repository: AppLandingRepository = SingletonCImpl.appLandingRepository(singletonCImpl)
                        val util = SingletonCImpl.changeAppEnablementUtilProvider(singletonCImpl)
                            .get() as ChangeAppEnablementUtil
                        val tracker: AppLandingEventsTracker = ViewModelCImpl.appLandingEventsTracker(viewModelCImpl)
                        val util1 = SingletonCImpl.deviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                        val util2 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val util3 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        val monitor = SingletonCImpl.networkMonitorProvider(singletonCImpl).get() as NetworkMonitor
                        return GenericLandingViewModel(repository, util, tracker, util1, util2, util3, monitor) as T
                    }

                    7 -> {
                        // AppUpdateManager is obtained from a singleton provider and cast. The
                        // repository, scope and tracker come from the create methods that are
                        // called again for every new InAppUpdateViewModel.
                        val manager = SingletonCImpl.appUpdateManagerProvider(singletonCImpl).get() as AppUpdateManager
                        val repository: InAppUpdateRepository = singletonCImpl.createInAppUpdateRepository()
                        val scope: CoroutineScope = singletonCImpl.createCoroutineScope()
                        val tracker: InAppUpdateTracker = singletonCImpl.createInAppUpdateTracker()
                        return InAppUpdateViewModel(manager, repository, scope, tracker) as T
                    }

                    8 -> {
                        val repository: MainConfigurationRepository = ViewModelCImpl.mainConfigurationRepository(viewModelCImpl)
                        val util = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val tracker: NotificationEventsTracker = ViewModelCImpl.notificationEventsTracker(viewModelCImpl)
                        val repository1 = SingletonCImpl.lockscreenConfigurationRepositoryProvider(singletonCImpl)
                            .get() as LockscreenConfigurationRepository
                        val logger: ConfigPropertyLogger = SingletonCImpl.configPropertyLogger(singletonCImpl)
                        // This variant model is constructed directly with no arguments, so each
                        // MainViewModel receives its own instance.
                        val defaultLockScreenVariantModel = `DefaultVariantModelsModule$provideDefaultLockScreenVariantModel$1`()
                        val util1 = SingletonCImpl.permissionUtilProvider(singletonCImpl).get() as PermissionUtil
                        val util2 = SingletonCImpl.androidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                        // The remote config is obtained through createHeadlinesRemoteConfig each
                        // time a MainViewModel is built.
                        val config: HeadlinesRemoteConfig = singletonCImpl.createHeadlinesRemoteConfig()
                        val dispatcher: CoroutineDispatcher = Dispatchers.a()
                        Preconditions.c(dispatcher)
                        return MainViewModel(repository, util, tracker, repository1, logger, defaultLockScreenVariantModel, util1, util2,
                            config, dispatcher) as T
                    }

                    9 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        val tracker: SettingsEventTracker = ViewModelCImpl.settingsEventTracker(viewModelCImpl)
                        val repository: PrivacySettingsRepository = ViewModelCImpl.privacySettingsRepository(viewModelCImpl)
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val centrics = SingletonCImpl.userCentricsProvider(singletonCImpl).get() as UserCentrics
                        val util = SingletonCImpl.firebaseUtilProvider(singletonCImpl).get() as FirebaseUtil
                        // The privacy and main settings screens (ids 9 and 10) both take
                        // WebViewErrorTracker and SettingsEventTracker. The tracker comes from the
                        // view model component and the error tracker from the singleton one.
                        val tracker1 = SingletonCImpl.webViewErrorTrackerProvider(singletonCImpl).get() as WebViewErrorTracker
                        val interceptor = SingletonCImpl.webViewRequestInterceptorProvider(singletonCImpl)
                            .get() as WebViewRequestInterceptor
                        val core = SingletonCImpl.cmpCoreProvider(singletonCImpl).get() as CMPCore
                        val util1 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        return PrivacySettingsViewModel(handle, tracker, repository, provider, centrics, util,
                            tracker1, interceptor, core, util1) as T
                    }

                    10 -> {
                        val handle: SavedStateHandle = ViewModelCImpl.savedStateHandle(viewModelCImpl)
                        val repository: SettingsRepository = ViewModelCImpl.settingsRepository(viewModelCImpl)
                        val repository1 = SingletonCImpl.changeAppEnablementRepositoryProvider(singletonCImpl)
                            .get() as ChangeAppEnablementRepository
                        val tracker: SettingsEventTracker = ViewModelCImpl.settingsEventTracker(viewModelCImpl)
                        val provider: SnackBarMsgStateProvider = ViewModelCImpl.snackBarMsgStateProvider(viewModelCImpl)
                        val util: AppIntentHandlerUtil = SingletonCImpl.appIntentHandlerUtil(singletonCImpl)
                        val tracker1 = SingletonCImpl.lockScreenErrorTrackerProvider(singletonCImpl)
                            .get() as LockScreenErrorTracker
                        val tracker2 = SingletonCImpl.webViewErrorTrackerProvider(singletonCImpl).get() as WebViewErrorTracker
                        val util1 = SingletonCImpl.appInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        // AdMobInspector is passed only to SettingsViewModel. No other branch
                        // requests it.
                        val inspector = SingletonCImpl.adMobInspectorProvider(singletonCImpl).get() as AdMobInspector
                        val util2 = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        return SettingsViewModel(handle, repository, repository1, tracker, provider, util,
                            tracker1, tracker2, util1, inspector, util2) as T
                    }

                    11 -> {
                        val tracker: WebViewEventTracker = ViewModelCImpl.webViewEventTracker(viewModelCImpl)
                        val util = SingletonCImpl.lockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        return WebViewActivityViewModel(tracker, util) as T
                    }

                    // Unlike ids 0 to 11, this branch builds no view model. It returns an object
                    // constructed with this provider as its argument.
                    12 -> return `DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`(this) as T

                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
