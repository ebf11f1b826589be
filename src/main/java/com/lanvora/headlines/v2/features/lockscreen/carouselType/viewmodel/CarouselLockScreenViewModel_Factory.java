/*
 * Builds CarouselLockScreenViewModel instances for Dagger from thirty-six providers. These cover
 * configuration and content repositories, event trackers, in-app update and review helpers,
 * status-bar notification helpers, device, network and time utilities, a CoroutineScope and a
 * CoroutineDispatcher. The CarouselContentMixProcessor provider can be a
 * CarouselContentMixProcessor_Factory, which links this factory to the carousel repository path.
 * create stores the providers, and each get() resolves all thirty-six in one fixed order and hands
 * them positionally to a new view model. That order runs through the fields, the constructor,
 * create and get(), so adding or moving a dependency means changing all four together.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.ads.attribution.AttributionHandler;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked and raw-type warnings for the whole class; the fields themselves are all
 * parameterized Provider types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselLockScreenViewModel_Factory implements Factory<CarouselLockScreenViewModel> {
  // Resolved first in get() and passed as the view model's first argument.
  // ContentCacheScheduler_Factory also takes a Provider of this repository type, so one binding
  // can feed both.
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  // Second argument. Every field keeps the same slot in the constructor, create and get(), which
  // is what lets the three lists line up.
  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // Sixth argument. If a CarouselContentMixProcessor_Factory is supplied here, each get() of this
  // factory builds a fresh processor through it, and that in turn resolves the processor's four
  // content dependencies.
  private final Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider;

  // Seventh argument, resolved right after the mix processor; if that lookup throws, this provider
  // is never asked.
  private final Provider<CarouselContentLoader> carouselContentLoaderProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  // Ninth argument. It is a separate binding from the CoroutineDispatcher provider further down,
  // and the two are resolved at different points in get().
  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Tenth argument, resolved after the scope and before the connection-type utility.
  private final Provider<ThrottleUtil> throttlerProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  // Thirteenth argument; the status-bar listener two slots later is a separate provider and a
  // separate instance request.
  private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  // Fifteenth argument, resolved after the image utility.
  private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  // Twentieth argument, paired with the chips event tracker in the next slot.
  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  // Twenty-second argument; its tracker follows as the twenty-third, so the in-app update pair
  // holds adjacent slots in every list.
  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private final Provider<AIChatEventTracker> aiChatEventTrackerProvider;

  // Twenty-fifth argument, directly before the review dialog manager.
  private final Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider;

  private final Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<IdGeneratorUtil> idGeneratorUtilProvider;

  // Twenty-ninth argument.
  private final Provider<ValuationEngineRepository> valuationEngineRepositoryProvider;

  // Thirtieth argument.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Thirty-third argument; a CoroutineDispatcher, distinct from the CoroutineScope in the ninth
  // slot.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AttributionHandler> attributionHandlerProvider;

  // Last argument, requested only after the other thirty-five providers have returned.
  private final Provider<ContentItemUtil> contentItemUtilProvider;

  // Private, so create is the only entry point. Each provider is stored as given without checks,
  // so a null one surfaces as a NullPointerException only when get() reaches it, after the earlier
  // providers have already been resolved.
  private CarouselLockScreenViewModel_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AIChatEventTracker> aiChatEventTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider,
      Provider<ValuationEngineRepository> valuationEngineRepositoryProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider) {
    // Assignments follow parameter order. Every field is final, so a factory's providers cannot
    // change after create.
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.carouselContentMixProcessorProvider = carouselContentMixProcessorProvider;
    this.carouselContentLoaderProvider = carouselContentLoaderProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.throttlerProvider = throttlerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.aiChatEventTrackerProvider = aiChatEventTrackerProvider;
    this.inAppReviewLoveDialogTrackerProvider = inAppReviewLoveDialogTrackerProvider;
    this.inAppReviewLoveDialogManagerProvider = inAppReviewLoveDialogManagerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.idGeneratorUtilProvider = idGeneratorUtilProvider;
    this.valuationEngineRepositoryProvider = valuationEngineRepositoryProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.attributionHandlerProvider = attributionHandlerProvider;
    this.contentItemUtilProvider = contentItemUtilProvider;
  }

  // Callers that hold this object as a Provider<CarouselLockScreenViewModel> reach the view model
  // only through this method.
  @Override
  public CarouselLockScreenViewModel get() {
    // Every call builds a new view model and calls get() on all thirty-six providers, left to
    // right as Java evaluates arguments. For example, if the thirteenth provider throws, the
    // twelve before it have already been resolved, the remaining twenty-three are never asked, and
    // no view model is returned. Whether repeated calls share dependencies depends on each
    // provider, not on this class.
    return new CarouselLockScreenViewModel(lockscreenConfigurationRepositoryProvider.get(), bottomScreenActionsUtilProvider.get(), intentHandlerUtilProvider.get(), eventsTrackerProvider.get(), lockScreenStateUtilProvider.get(), carouselContentMixProcessorProvider.get(), carouselContentLoaderProvider.get(), adLoadTimerProvider.get(), coroutineScopeProvider.get(), throttlerProvider.get(), connectionTypeUtilProvider.get(), onboardingRepositoryProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), imageUtilProvider.get(), statusBarNotificationsListenerProvider.get(), uriUtilProvider.get(), cmpCoreProvider.get(), screenInteractionStoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), aiChatEventTrackerProvider.get(), inAppReviewLoveDialogTrackerProvider.get(), inAppReviewLoveDialogManagerProvider.get(), appInfoUtilProvider.get(), idGeneratorUtilProvider.get(), valuationEngineRepositoryProvider.get(), snackBarMsgStateProvider.get(), timeUtilProvider.get(), networkMonitorProvider.get(), defaultDispatcherProvider.get(), deviceInfoUtilProvider.get(), attributionHandlerProvider.get(), contentItemUtilProvider.get());
  }

  // Static entry point that mirrors the constructor's parameter list exactly. It touches no
  // provider, so building the factory is cheap, and missing instances show up only at get().
  public static CarouselLockScreenViewModel_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AIChatEventTracker> aiChatEventTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider,
      Provider<ValuationEngineRepository> valuationEngineRepositoryProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider) {
    // Passes the providers through in the same order. Each of the thirty-six Provider types
    // appears once in the constructor, so passing two of them in swapped slots fails to compile
    // rather than miswiring the view model.
    return new CarouselLockScreenViewModel_Factory(lockscreenConfigurationRepositoryProvider, bottomScreenActionsUtilProvider, intentHandlerUtilProvider, eventsTrackerProvider, lockScreenStateUtilProvider, carouselContentMixProcessorProvider, carouselContentLoaderProvider, adLoadTimerProvider, coroutineScopeProvider, throttlerProvider, connectionTypeUtilProvider, onboardingRepositoryProvider, dynamicStatusBarNotificationsUtilProvider, imageUtilProvider, statusBarNotificationsListenerProvider, uriUtilProvider, cmpCoreProvider, screenInteractionStoreProvider, performanceTracesProvider, chipRepositoryProvider, chipsEventTrackerProvider, inAppUpdateRepositoryProvider, inAppUpdateTrackerProvider, aiChatEventTrackerProvider, inAppReviewLoveDialogTrackerProvider, inAppReviewLoveDialogManagerProvider, appInfoUtilProvider, idGeneratorUtilProvider, valuationEngineRepositoryProvider, snackBarMsgStateProvider, timeUtilProvider, networkMonitorProvider, defaultDispatcherProvider, deviceInfoUtilProvider, attributionHandlerProvider, contentItemUtilProvider);
  }
}
