package com.lanvora.headlines.v2

import com.google.common.collect.ImmutableMap
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.BackendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import com.lanvora.analytics.core.AnalyticsStrategy

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

	class ViewModelCImpl : MainApp_HiltComponents.ViewModelC {

		private val singletonCImpl: SingletonCImpl
		/**
		 * These providers are never set in their declarations. They stay unusable until assigned.
		 */
		private lateinit var carouselLockScreenViewModelProvider: Provider<CarouselLockScreenViewModel>
		private lateinit var customLandingViewModelProvider: Provider<CustomLandingViewModel>
		private lateinit var customizeContentViewModelProvider: Provider<CustomizeContentViewModel>
		private lateinit var defaultLockScreenViewModelProvider: Provider<DefaultLockScreenViewModel>
		private lateinit var dialogOnboardingViewModelProvider: Provider<DialogOnboardingViewModel>
		private lateinit var disableSettingsViewModelProvider: Provider<DisableSettingsViewModel>
		private lateinit var genericLandingViewModelProvider: Provider<GenericLandingViewModel>
		private lateinit var inAppUpdateViewModelProvider: Provider<InAppUpdateViewModel>
		private lateinit var mainViewModelProvider: Provider<MainViewModel>
		private lateinit var privacySettingsViewModelProvider: Provider<PrivacySettingsViewModel>
		private lateinit var settingsViewModelProvider: Provider<SettingsViewModel>
		private lateinit var webViewActivityViewModelProvider: Provider<WebViewActivityViewModel>
		private lateinit var factoryProvider: Provider<InAppReviewViewModel.Factory>

		companion object {

			// These helpers are static and take the component as a parameter so they can reach its
			// private singletonCImpl.
			@JvmStatic
			fun settingsEventTracker(impl: ViewModelCImpl): SettingsEventTracker {
				// The primary strategy must come before the secondary one. Both have the type
				// AnalyticsStrategy, so a swap would not be caught by the compiler.
				return SettingsEventTracker(
					SingletonCImpl.analyticsStrategyProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
					SingletonCImpl.secondaryAnalyticsStrategyProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
					SingletonCImpl.cmpEventsTrackerProvider(impl.singletonCImpl).get() as CMPEventsTracker
				)
			}

			@JvmStatic
			fun settingsRepository(impl: ViewModelCImpl): SettingsRepository {
				// The singleton providers are untyped, so each `as` cast throws ClassCastException
				// if a provider returns another type.
				val dao = SingletonCImpl.settingsConfigurationDaoProvider(impl.singletonCImpl).get() as SettingsConfigurationDao
				val configurationDataSource = CacheSettingsConfigurationDataSource(dao)
				val preferencesDataSource = impl.singletonCImpl.cacheSettingsPreferencesDataSource()
				// This stub and authenticatorStub come from two separate get() calls on the same
				// provider. Whether both calls return one instance depends on how that provider is
				// scoped.
				val stub = SingletonCImpl.headlinesApiStubProvider(impl.singletonCImpl)
					.get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
				val authenticatorStub = SingletonCImpl.headlinesApiStubProvider(impl.singletonCImpl)
					.get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
				// appContextFactory() is called once for the authenticator and again for the
				// remote data source, so each gets the result of its own call.
				val authenticatorContextFactory = impl.singletonCImpl.appContextFactory()
				val authenticator = NetworkCallAuthenticator(authenticatorStub, authenticatorContextFactory)
				val remoteContextFactory = impl.singletonCImpl.appContextFactory()
				val remoteDataSource = RemoteSettingsDataSource(stub, authenticator, remoteContextFactory)
				val appInfoUtil = SingletonCImpl.appInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil
				val resolver = SingletonCImpl.stringResolverProvider(impl.singletonCImpl).get() as StringResolver
				val sessionDataSource = SingletonCImpl.cacheSessionDataSourceProvider(impl.singletonCImpl).get() as CacheSessionDataSource
				// This value comes from a module method, not a provider, so it is created again on
				// each call.
				val offBoardingVariant = SingletonCImpl.defaultVariantModelsModule(impl.singletonCImpl)
					.provideDefaultOffBoardingVariant()
				val lockscreenConfigurationDataSource = impl.singletonCImpl.cacheLockscreenConfigurationDataSource()
				val cmpCore = SingletonCImpl.cmpCoreProvider(impl.singletonCImpl).get() as CMPCore
				val deviceInfoUtil = SingletonCImpl.deviceInfoUtilProvider(impl.singletonCImpl).get() as DeviceInfoUtil
				val permissionUtil = SingletonCImpl.permissionUtilProvider(impl.singletonCImpl).get() as PermissionUtil
				// The arguments are positional. Swapping two of the same type, such as the data
				// sources, would still compile but wire them wrongly.
				return SettingsRepository(
					configurationDataSource, preferencesDataSource, remoteDataSource, appInfoUtil, resolver,
					sessionDataSource, offBoardingVariant, lockscreenConfigurationDataSource, cmpCore,
					deviceInfoUtil, permissionUtil
				)
			}

			// Each call returns a new tracker wrapping the connection-type utility.
			@JvmStatic
			fun snackBarMsgStateProvider(impl: ViewModelCImpl): SnackBarMsgStateProvider {
				return SnackBarMsgStateProvider(
					SingletonCImpl.connectionTypeUtilProvider(impl.singletonCImpl).get() as ConnectionTypeUtil
				)
			}

			@JvmStatic
			fun webViewEventTracker(impl: ViewModelCImpl): WebViewEventTracker {
				return WebViewEventTracker(
					SingletonCImpl.analyticsStrategyProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
					SingletonCImpl.uriUtilProvider(impl.singletonCImpl).get() as UriUtil,
					SingletonCImpl.webViewErrorTrackerProvider(impl.singletonCImpl).get() as WebViewErrorTracker
				)
			}
		}

		fun contentDirectivesProcessor(): ContentDirectivesProcessor {
			// Each call builds a new processor and fetch-strategy tree. The singleton-backed
			// repositories inside it are still obtained from the singleton providers.
			return ContentDirectivesProcessor(
				ContentFetchStrategyFactory(
					BackendFetchStrategy(
						SingletonCImpl.contentItemsRepositoryProvider(singletonCImpl).get() as ContentItemsRepository
					),
					FrontendFetchStrategy(
						SingletonCImpl.valuationEngineRepositoryProvider(singletonCImpl).get() as ValuationEngineRepository,
						SingletonCImpl.admobNativeRepositoryProvider(singletonCImpl).get() as AdmobNativeRepository,
						SingletonCImpl.gamNativeRepositoryProvider(singletonCImpl).get() as GAMNativeRepository,
						AdContentItemValidator(),
						singletonCImpl.headlinesRemoteConfig()
					)
				),
				SingletonCImpl.connectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil,
				singletonCImpl.contentEventTracker()
			)
		}

		/**
		 * Every lateinit provider field must be assigned before this runs. Reading an unassigned
		 * one throws UninitializedPropertyAccessException rather than returning null.
		 */
		override fun getHiltViewModelMap(): LazyClassKeyMap<Provider<*>> {
			// The expected size of 12 matches the twelve entries put below. If a view model is
			// added or removed, change this number too.
			val builder = ImmutableMap.builderWithExpectedSize<String, Provider<*>>(12)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel`,
				carouselLockScreenViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel`,
				customLandingViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel`,
				customizeContentViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel`,
				defaultLockScreenViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel`,
				dialogOnboardingViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel`,
				disableSettingsViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel`,
				genericLandingViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel`,
				inAppUpdateViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_activities_MainViewModel`, mainViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel`,
				privacySettingsViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel`,
				settingsViewModelProvider)
			builder.put(LazyClassKeyProvider.`com_lanvora_headlines_v2_features_common_webview_activity_WebViewActivityViewModel`,
				webViewActivityViewModelProvider)
			// Fails on duplicate keys.
			val map = builder.b(true)
			// The keys are class names held as strings, so a class is looked up by name only when
			// a view model is requested.
			return LazyClassKeyMap(map)
		}

		/**
		 * Unlike the map above, this map holds the factory itself rather than its provider.
		 * factoryProvider.get() runs each time the map is built.
		 */
		override fun getHiltViewModelAssistedMap(): LazyClassKeyMap<Any> {
			// This map has a single entry, so duplicate keys cannot occur here.
			val map = ImmutableMap.of<String, Any>(
				LazyClassKeyProvider.`com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel`,
				factoryProvider.get()
			)
			return LazyClassKeyMap(map)
		}

		/**
		 * Each call creates a new tracker, and urlEventTracker() is called again every time.
		 */
		fun chipsEventTracker(): ChipsEventTracker {
			return ChipsEventTracker(
				SingletonCImpl.analyticsStrategyProvider(singletonCImpl).get() as AnalyticsStrategy,
				SingletonCImpl.uriUtilProvider(singletonCImpl).get() as UriUtil,
				singletonCImpl.urlEventTracker(),
				SingletonCImpl.timeUtilProvider(singletonCImpl).get() as TimeUtil
			)
		}

		/**
		 * A single provider class serves many bindings. The id field selects which binding get()
		 * produces.
		 */
		class SwitchingProvider<T> : Provider<T> {

			private val singletonCImpl: SingletonCImpl
			private val activityRetainedCImpl: ActivityRetainedCImpl
			private val viewModelCImpl: ViewModelCImpl
			private val id: Int

			companion object {

				/**
				 * This static accessor lets code outside the instance read the private
				 * singletonCImpl field.
				 */
				@JvmStatic
				fun singletonCImplOf(provider: SwitchingProvider<*>): SingletonCImpl {
					return provider.singletonCImpl
				}
			}
		}
	}
}
