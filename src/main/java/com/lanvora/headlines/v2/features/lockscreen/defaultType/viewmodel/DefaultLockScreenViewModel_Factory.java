/*
 * Constructs DefaultLockScreenViewModel from twenty-eight providers. They cover saved state,
 * lock-screen configuration, content loading and mixing, network and connection state, ad load
 * timing, status-bar notifications, CMPCore, chips, tracking, attribution and coroutine execution.
 * The constructor only stores each provider. get() resolves all of them in one expression and
 * passes the results by position, in the same order as the fields and the constructor parameters.
 * Nothing is cached, so every get() yields a new view model. Whether its dependencies are new or
 * shared is decided by the providers handed to the constructor.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.attribution.AttributionHandler;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLockScreenViewModel_Factory implements Factory<DefaultLockScreenViewModel> {
  // SavedStateHandle is requested like any other dependency and is passed first, so it must be
  // bindable in whatever component owns this factory.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  // Passed fourth in get(), right after the events tracker and before the content loader.
  private final Provider<DefaultContentMixProcessor> contentMixProcessorProvider;

  private final Provider<DefaultContentLoader> contentLoaderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  // Supplies a ThrottleUtil despite the field name. get() passes it eighth, after the ad load
  // timer.
  private final Provider<ThrottleUtil> throttlerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // Supplies an AppIntentHandlerUtil. The field name drops the App prefix, so search by type when
  // tracing where it is used.
  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  // The same ContentRequestTokenRefresher type is also a constructor dependency of
  // DefaultContentMixProcessor. The view model and its processor may therefore receive one shared
  // instance or two separate ones, depending on how this type is provided.
  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  // This OnboardingRepository is imported from the lockscreen repository package, not from the
  // onboarding feature package whose repository factory also appears in this document. The two are
  // distinct types that share a simple name.
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Typed only as CoroutineDispatcher, with no qualifier on this field. Which dispatcher arrives
  // depends entirely on the provider passed to the constructor.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;

  private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  // Supplies a ChipsRepository. The field name uses the singular chip while the type is plural.
  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  // Unlike its siblings, this field's name has no extra Provider suffix. It still holds a
  // Provider, whose get() yields a SnackBarMsgStateProvider.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  // AttributionHandler comes from the ads attribution package. The view model therefore depends on
  // ad attribution as well as on lock-screen state.
  private final Provider<AttributionHandler> attributionHandlerProvider;

  private final Provider<ContentItemUtil> contentItemUtilProvider;

  // Only stores references and invokes no provider here. Constructing this factory never triggers
  // creation of any of the twenty-eight dependencies.
  public DefaultLockScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
      Provider<DefaultContentLoader> contentLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AdLoadTimer> adLoadTimerProvider, Provider<ThrottleUtil> throttlerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<UriUtil> uriUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.contentMixProcessorProvider = contentMixProcessorProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.throttlerProvider = throttlerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
    this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.attributionHandlerProvider = attributionHandlerProvider;
    this.contentItemUtilProvider = contentItemUtilProvider;
  }

  // Each call yields a new DefaultLockScreenViewModel, and nothing is kept between calls.
  @Override
  public DefaultLockScreenViewModel get() {
    // Java evaluates arguments left to right, so the providers are invoked in the listed order,
    // from SavedStateHandle to ContentItemUtil. If any get() throws, the remaining providers are
    // not called and no view model is built. The positions must line up with the view model
    // constructor's twenty-eight parameters.
    return new DefaultLockScreenViewModel(savedStateHandleProvider.get(), lockscreenConfigurationRepositoryProvider.get(), eventsTrackerProvider.get(), contentMixProcessorProvider.get(), contentLoaderProvider.get(), networkMonitorProvider.get(), adLoadTimerProvider.get(), throttlerProvider.get(), lockScreenStateUtilProvider.get(), intentHandlerUtilProvider.get(), bottomScreenActionsUtilProvider.get(), contentRequestTokenRefresherProvider.get(), onboardingRepositoryProvider.get(), uriUtilProvider.get(), coroutineScopeProvider.get(), defaultDispatcherProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), statusBarNotificationsListenerProvider.get(), cmpCoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), screenInteractionStoreProvider.get(), appInfoUtilProvider.get(), snackBarMsgStateProvider.get(), connectionTypeUtilProvider.get(), attributionHandlerProvider.get(), contentItemUtilProvider.get());
  }
}
