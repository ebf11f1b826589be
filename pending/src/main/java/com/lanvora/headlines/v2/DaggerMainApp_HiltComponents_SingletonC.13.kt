package com.lanvora.headlines.v2

import com.google.common.collect.ImmutableMap
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.DaggerGenerated
import dagger.internal.IdentifierNameString
import dagger.internal.KeepFieldType
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  class ViewModelCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ViewModelC() {
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * R8 rewrites the string fields of a class marked this way when it renames the classes they
     * name, so each name keeps matching the class after shrinking. A hand-edited name that matches
     * no class is left as it is.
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

      /**
       * Keeping this field's type stops the shrinker from removing or merging the view model
       * class, so the matching class-name string above can still resolve.
       */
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

    class SwitchingProvider<T>(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val viewModelCImpl: ViewModelCImpl,
        private val id: Int
    ) : Provider<T> {

      // No binding is switched through this provider, so every id is unexpected.
      override fun get(): T {
        // The id is the error message, so a stray request shows which binding was asked for.
        throw AssertionError(id)
      }
    }
  }

  class ActivityCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ActivityC() {
    /**
     * Passed as the parent to the view and fragment builders below, so their components reach this
     * activity's bindings.
     */
    private val activityCImpl: ActivityCImpl = this

    override fun injectWebViewActivity(activity: WebViewActivity) {
      // The provider's result is cast here, so a binding of another type fails with
      // ClassCastException when the activity is injected, not when the graph is built.
      activity.deviceInfoUtil = SingletonCImpl.getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
    }

    /**
     * The builder is parented only by the singleton and activity-retained components, never by
     * this activity, so view models cannot receive activity-scoped objects.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val map = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories.InternalFactoryFactory(map, builder)
    }

    /**
     * The unqualified LazyClassKeyProvider here is the copy nested in ActivityCImpl, not the one
     * in ViewModelCImpl.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // The size of 13 matches the 13 puts below. Adding a view model without raising it only
      // costs a resize.
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(13)
      val carouselLockScreenViewModelClassName = LazyClassKeyProvider.carouselLockScreenViewModelClassName
      // Every key maps to the same value, so only which names are present matters here.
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
      // buildOrThrow throws IllegalArgumentException on a repeated key, so each class name may be
      // put only once.
      val map = builder.buildOrThrow()
      // Keys stay strings until lookup. A Class is matched by its name, so no view model class is
      // loaded just to build this map.
      return LazyClassKeyMap.of(map)
    }

    /**
     * Each field is assigned in turn with no reads between them, so reordering these lines changes
     * nothing. A provider that throws leaves the later fields unset.
     */
    override fun injectMainActivity(activity: MainActivity) {
      activity.navigatorFactory = SingletonCImpl.getBindNavigationFactoryProvider(singletonCImpl).get() as AppNavigationFactory
      activity.transitionsManager = SingletonCImpl.getTransitionsManagerProvider(singletonCImpl).get() as TransitionsManager
      activity.deviceUnlocker = SingletonCImpl.getDeviceUnlockerProvider(singletonCImpl).get() as DeviceUnlocker
      activity.stringResolver = SingletonCImpl.getStringResolverProvider(singletonCImpl).get() as StringResolver
      activity.deviceInfoUtil = SingletonCImpl.getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
      // Built by a factory method on each injection rather than read from a provider.
      activity.fullScreenNotificationManager = singletonCImpl.createFullScreenNotificationManager()
      activity.userCentrics = SingletonCImpl.getUserCentricsProvider(singletonCImpl).get() as UserCentrics
      activity.screenInteractionStore = SingletonCImpl.getScreenInteractionStoreImplProvider(singletonCImpl).get() as ScreenInteractionStore
      activity.appInfoUtil = SingletonCImpl.getAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
      // The module method is called on each injection, so every MainActivity gets its own result.
      activity.landingPageVariantModel = SingletonCImpl.getDefaultVariantModelsModule(singletonCImpl).provideLandingPageVariant()
      activity.imageUtil = SingletonCImpl.getImageUtilProvider(singletonCImpl).get() as ImageUtil
      // The dispatcher comes from a static factory call on the module instance, not from a cached
      // provider.
      activity.ioDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.getCoroutineDispatchersModule(singletonCImpl))
      activity.remoteConfig = singletonCImpl.createHeadlinesRemoteConfig()
    }

    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Same parents as the factory builder above. A fresh builder is returned on every call.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * This copy is the one read by getViewModelKeys. A view model added here without a matching
     * put is left out of the key map.
     */
    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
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
   * Holds only its parent chain. No view bindings or injection methods are declared.
   */
  class ViewCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.ViewC() {
    private val viewCImpl: ViewCImpl = this
  }

  /**
   * Declares no injection methods. It only hands itself to view components created inside a
   * fragment.
   */
  class FragmentCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.FragmentC() {
    private val fragmentCImpl: FragmentCImpl = this

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      // The fragment component is passed as the last parent, so views created inside a fragment
      // can reach fragment-level bindings as well as activity-level ones.
      return ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }
  }
}
