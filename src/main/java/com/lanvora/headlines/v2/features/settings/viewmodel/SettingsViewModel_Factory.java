/*
 * Builds SettingsViewModel objects for Dagger from eleven dependency providers, among them a
 * saved-state handle and a ChangeAppEnablementRepository. The providers are captured once. Each
 * get resolves all eleven and passes them through newInstance to the view model constructor in the
 * same order. Nothing is cached, so every get yields a new view model.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifiers are recorded, so all eleven dependencies, the SavedStateHandle
 * included, are matched by type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * A handle is requested on every get, so each view model gets whatever handle this provider
   * returns at that moment; the factory keeps none of its own.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * If this provider is backed by ChangeAppEnablementRepository_Factory with no scoping wrapper,
   * each view model built here also builds a fresh repository and pulls all nine of that
   * repository's dependencies.
   */
  private final Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  private final Provider<SettingsEventTracker> eventsTrackerProvider;

  /**
   * The provider yields a SnackBarMsgStateProvider object when get is called, not a message or a
   * state value.
   */
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<AdMobInspector> adMobInspectorProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  /**
   * Stores the eleven providers without calling any of them; the parameter order matches the field
   * order.
   */
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<AdMobInspector> adMobInspectorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the providers left to right in declaration order. An exception from any of them
    // stops construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), settingsRepositoryProvider.get(), changeAppEnablementRepositoryProvider.get(), eventsTrackerProvider.get(), snackBarMsgStateProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), webViewErrorTrackerProvider.get(), appInfoUtilProvider.get(), adMobInspectorProvider.get(), lockScreenStateUtilProvider.get());
  }

  /**
   * Static form of the constructor with identical parameters, adding nothing beyond it.
   */
  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<AdMobInspector> adMobInspectorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, settingsRepositoryProvider, changeAppEnablementRepositoryProvider, eventsTrackerProvider, snackBarMsgStateProvider, intentHandlerUtilProvider, lockScreenErrorTrackerProvider, webViewErrorTrackerProvider, appInfoUtilProvider, adMobInspectorProvider, lockScreenStateUtilProvider);
  }

  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsRepository settingsRepository,
      ChangeAppEnablementRepository changeAppEnablementRepository,
      SettingsEventTracker eventsTracker, SnackBarMsgStateProvider snackBarMsgStateProvider,
      AppIntentHandlerUtil intentHandlerUtil, LockScreenErrorTracker lockScreenErrorTracker,
      WebViewErrorTracker webViewErrorTracker, AppInfoUtil appInfoUtil,
      AdMobInspector adMobInspector, LockScreenStateUtil lockScreenStateUtil) {
    // Arguments reach the view model constructor one to one, in the order they arrive. A new
    // constructor parameter therefore has to be added at the same position here, in get, in create
    // and in the constructor.
    return new SettingsViewModel(savedStateHandle, settingsRepository, changeAppEnablementRepository, eventsTracker, snackBarMsgStateProvider, intentHandlerUtil, lockScreenErrorTracker, webViewErrorTracker, appInfoUtil, adMobInspector, lockScreenStateUtil);
  }
}
