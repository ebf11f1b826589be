package com.lanvora.headlines.v2

import android.app.NotificationManager
import androidx.lifecycle.SavedStateHandle
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * Holds the component implementations. Singleton-level bindings live in SingletonCImpl, and the
 * service, retained and view-model components take it as their parent.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    private val singletonCImpl: SingletonCImpl = this

    /**
     * The id picks which binding get() builds, so each id must stay unique within this component.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val id: Int,
    ) : Provider<T> {
      /**
       * T is erased, so this cast never fails at runtime. The original throwable, checked or not,
       * propagates unchanged. The RuntimeException return type only lets callers write "throw
       * rethrow(e)"; the function never returns normally.
       */
      @Suppress("UNCHECKED_CAST")
      private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
      }
    }
  }

  class ServiceCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ServiceC() {
    private val serviceCImpl: ServiceCImpl = this

    override fun injectLockScreenService(lockScreenService: LockScreenService) {
      // Members are set on an already-created service instead of being passed to a constructor.
      // Each assignment is independent, so their order does not matter.
      lockScreenService.notificationManager =
          SingletonCImpl.getNotificationManagerProvider(singletonCImpl).get() as NotificationManager
      // This is the application context from ApplicationContextModule, not the service's own
      // context.
      lockScreenService.context =
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl))
      lockScreenService.stringResolver = SingletonCImpl.getStringResolverProvider(singletonCImpl).get() as StringResolver
      lockScreenService.androidVersionUtil =
          SingletonCImpl.getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
    }

    override fun injectStatusBarNotificationService(statusBarNotificationService: StatusBarNotificationService) {
      // The listener comes from a singleton-level provider, so the service gets the same instance
      // the singleton component hands out elsewhere.
      statusBarNotificationService.listener =
          SingletonCImpl.getNotificationsChangeListenerProvider(singletonCImpl).get() as StatusBarNotificationsListener
    }
  }

  class ActivityRetainedCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ActivityRetainedC() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck makes this a lazy, thread-safe single instance per ActivityRetainedCImpl. Every
     * getActivityRetainedLifecycle() call on the same component returns the same
     * RetainedLifecycleImpl.
     */
    private val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl))

    /**
     * Each call returns a new builder, but all of them share this retained component as their
     * parent.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        provideActivityRetainedLifecycleProvider.get()

    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : Provider<T> {
      // The id is fixed at 0, so get() always takes the RetainedLifecycleImpl branch.
      private val id: Int = 0

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        // This guards against any id other than 0 reaching this provider. Adding a binding here
        // means adding a branch and keeping this check for unknown ids.
        if (id != 0) {
          throw AssertionError(id)
        }
        return RetainedLifecycleImpl() as T
      }
    }
  }

  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle,
  ) : MainApp_HiltComponents.ViewModelC() {
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * The ids 0 to 12 select which view model SwitchingProvider.get() builds. Reordering or
     * reusing an id would return the wrong type and fail at the caller's cast. None of these
     * twelve providers is wrapped in a caching provider.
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
     * SingleCheck caches the first factory it gets but takes no lock. Two threads racing on the
     * first get() may each build one; after that, every call returns the cached factory.
     */
    private val factoryProvider: Provider<InAppReviewViewModel.Factory> =
        SingleCheck.provider(SwitchingProvider<InAppReviewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, this, 12))

    /**
     * Each create* helper builds new objects on every call. Only values taken through the
     * get*Provider(...).get() calls come from the singleton component's providers.
     */
    companion object {
      @JvmStatic
      fun getSavedStateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle

      @JvmStatic
      fun createAIChatEventTracker(impl: ViewModelCImpl): AIChatEventTracker =
          AIChatEventTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      fun createAdLoadTimer(impl: ViewModelCImpl): AdLoadTimer =
          AdLoadTimer(impl.singletonCImpl.createHeadlinesRemoteConfig())

      @JvmStatic
      fun createAppLandingEventsTracker(impl: ViewModelCImpl): AppLandingEventsTracker =
          AppLandingEventsTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      fun createCarouselContentLoader(impl: ViewModelCImpl): CarouselContentLoader =
          CarouselContentLoader(
              impl.createContentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                  SingletonCImpl.getCoroutineDispatchersModule(impl.singletonCImpl),
              ),
          )

      @JvmStatic
      fun createCarouselContentMixProcessor(impl: ViewModelCImpl): CarouselContentMixProcessor {
        // Locals are created in this order, but the constructor takes configFactory first.
        // Arguments must follow the constructor's parameter order, not the order of these lines.
        val contentRefresher: ContentRefresher = impl.singletonCImpl.createContentRefresher()
        val configFactory: ContentProcessorConfigFactory = impl.singletonCImpl.createContentProcessorConfigFactory()
        val tokenRefresher: ContentRequestTokenRefresher = impl.singletonCImpl.createContentRequestTokenRefresher()
        val repository = SingletonCImpl.getContentMixRepositoryProvider(impl.singletonCImpl).get() as ContentMixRepository
        return CarouselContentMixProcessor(configFactory, contentRefresher, tokenRefresher, repository)
      }

      @JvmStatic
      fun createChipsRepository(impl: ViewModelCImpl): ChipsRepository =
          ChipsRepository(
              SingletonCImpl.getRemoteChipsDataSourceProvider(impl.singletonCImpl).get() as RemoteChipsDataSource,
              CacheChipsDataSource(SingletonCImpl.getChipsDaoProvider(impl.singletonCImpl).get() as ChipsDao),
              SingletonCImpl.getChipsCacheSchedulerProvider(impl.singletonCImpl).get() as ChipsCacheScheduler,
              SingletonCImpl.getCacheSessionDataSourceProvider(impl.singletonCImpl).get() as CacheSessionDataSource,
              impl.createChipsEventTracker(),
          )

      @JvmStatic
      fun createCustomizeContentEventsTracker(impl: ViewModelCImpl): CustomizeContentEventsTracker =
          CustomizeContentEventsTracker(
              SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
          )

      @JvmStatic
      fun createDefaultContentLoader(impl: ViewModelCImpl): DefaultContentLoader =
          DefaultContentLoader(
              impl.createContentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                  SingletonCImpl.getCoroutineDispatchersModule(impl.singletonCImpl),
              ),
          )

      @JvmStatic
      fun createDisablePageEventTracker(impl: ViewModelCImpl): DisablePageEventTracker =
          DisablePageEventTracker(
              SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
          )

      @JvmStatic
      fun createDisableSettingsRepository(impl: ViewModelCImpl): DisableSettingsRepository =
          DisableSettingsRepository(
              CacheSettingsConfigurationDataSource(
                  SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get() as SettingsConfigurationDao,
              ),
              SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get() as StringResolver,
              SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
          )

      @JvmStatic
      fun createInAppReviewLoveDialogManager(impl: ViewModelCImpl): InAppReviewLoveDialogManager =
          InAppReviewLoveDialogManager(
              InAppReviewRepository(
                  impl.singletonCImpl.createHeadlinesRemoteConfig(),
                  SingletonCImpl.getCacheSessionDataSourceProvider(impl.singletonCImpl).get() as CacheSessionDataSource,
              ),
              SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
              SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil,
              SingletonCImpl.getBindInAppReviewManagerProvider(impl.singletonCImpl).get() as InAppReviewLibManager,
          )

      @JvmStatic
      fun createInAppReviewLoveDialogTracker(impl: ViewModelCImpl): InAppReviewLoveDialogTracker =
          InAppReviewLoveDialogTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      fun createMainConfigurationRepository(impl: ViewModelCImpl): MainConfigurationRepository =
          MainConfigurationRepository(
              SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource(),
          )

      @JvmStatic
      fun createNotificationEventsTracker(impl: ViewModelCImpl): NotificationEventsTracker =
          NotificationEventsTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      fun createOnboardingDialogRepository(impl: ViewModelCImpl): OnboardingDialogRepository {
        val preferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val configurationDataSource: CacheOnboardingConfigurationDataSource =
            SingletonCImpl.createCacheOnboardingConfigurationDataSource(impl.singletonCImpl)
        val flowPreferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val upgradeInfoUtil = SingletonCImpl.getUpgradeInfoUtilProvider(impl.singletonCImpl).get() as UpgradeInfoUtil
        val permissionUtil = SingletonCImpl.getPermissionUtilProvider(impl.singletonCImpl).get() as PermissionUtil
        val cmpCore = SingletonCImpl.getBindCMPCoreProvider(impl.singletonCImpl).get() as CMPCore
        // FlowConfigFactory takes the second preferences data source, not the one passed to the
        // repository.
        val flowConfigFactory = FlowConfigFactory(flowPreferencesDataSource, upgradeInfoUtil, permissionUtil, cmpCore)
        // The default variant comes from calling the module method directly, with no provider
        // caching, so each repository gets the value from a new call.
        val welcomeDialogVariant =
            SingletonCImpl.getDefaultVariantModelsModule(impl.singletonCImpl).provideDefaultWelcomeDialogVariant()
        val repository = SingletonCImpl.getOnboardingRepositoryProvider(impl.singletonCImpl).get() as OnboardingRepository
        val timeUtil = SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil
        // The argument order follows OnboardingDialogRepository's constructor.
        // preferencesDataSource and flowPreferencesDataSource share a type, so only the order
        // tells them apart.
        return OnboardingDialogRepository(
            preferencesDataSource,
            configurationDataSource,
            flowConfigFactory,
            welcomeDialogVariant,
            repository,
            timeUtil,
        )
      }

      @JvmStatic
      fun createOnboardingEventsTracker(impl: ViewModelCImpl): OnboardingEventsTracker =
          OnboardingEventsTracker(
              SingletonCImpl.getOnboardingVariantProvider(impl.singletonCImpl).get() as OnboardingVariant,
              SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getCMPEventsTrackerProvider(impl.singletonCImpl).get() as CMPEventsTracker,
          )

      // The fully qualified name is needed because the imported OnboardingRepository refers to the
      // onboarding feature's repository, a different class with the same simple name.
      @JvmStatic
      fun createLockScreenOnboardingRepository(
        impl: ViewModelCImpl,
      ): com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository =
          com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository(
              SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
          )

      @JvmStatic
      fun createPrivacySettingsRepository(impl: ViewModelCImpl): PrivacySettingsRepository =
          PrivacySettingsRepository(
              CacheSettingsConfigurationDataSource(
                  SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get() as SettingsConfigurationDao,
              ),
              SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get() as StringResolver,
          )
    }
  }
}
