/*
 * Fills twenty-one fields of a MainApp instance from dependency providers. The providers are
 * passed in once through the constructor and kept. Each injectMembers call then asks every
 * provider for a value and writes it straight into the matching field of the given instance, in
 * declaration order. Nothing is read back or checked, so the instance is only fully set when the
 * call returns normally.
 */
package com.lanvora.headlines.v2;

import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil;
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker;
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener;
import com.lanvora.headlines.v2.logging.CrashlyticsTree;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver;
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel;
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk;
import com.lanvora.headlines.v2.update.UpgradeManager;
import com.lanvora.headlines.v2.utils.NotificationsUtil;
import com.lanvora.headlines.v2.utils.WorkersUtil;
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  /**
   * Each provider field feeds exactly one MainApp field of the same type. Storing a provider
   * rather than a ready value means objects are obtained only when injectMembers runs, and again
   * on each later call.
   */
  private Provider<WorkersUtil> workersUtilProvider;

  private Provider<CrashlyticsTree> crashlyticsTreeProvider;

  private Provider<NotificationsUtil> notificationsUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<EventsRecoveryWorkerUtil> eventsRecoveryWorkerUtilProvider;

  /**
   * The broadcast receiver is supplied as an ordinary dependency; this class only hands the object
   * over and registers nothing.
   */
  private Provider<LockScreenStartReceiver> lockscreenStartReceiverProvider;

  private Provider<FirebaseUtil> firebaseUtilProvider;

  private Provider<InAppMsgListener> inAppMsgListenerProvider;

  private Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private Provider<UserCentrics> userCentricsProvider;

  private Provider<CMPCore> cmpCoreProvider;

  private Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<ScreenIntentFunnel> intentFunnelProvider;

  private Provider<NetworkStateLogger> networkStateLoggerProvider;

  private Provider<IntegrationMethodLogger> integrationMethodLoggerProvider;

  private Provider<UpgradeManager> upgradeManagerProvider;

  /**
   * Only the type selects the binding here, so this class does not enforce the "Io" in the name.
   */
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<NimbusSdk> nimbusSdkProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider only shows
   * up as a NullPointerException when injectMembers first calls get() on it. Arguments are bound
   * by position, so their order must match the field list.
   */
  public MainApp_MembersInjector(
      Provider<WorkersUtil> workersUtilProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider,
      Provider<NotificationsUtil> notificationsUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<EventsRecoveryWorkerUtil> eventsRecoveryWorkerUtilProvider,
      Provider<LockScreenStartReceiver> lockscreenStartReceiverProvider,
      Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<InAppMsgListener> inAppMsgListenerProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<UserCentrics> userCentricsProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider,
      Provider<DeviceUnlocker> deviceUnlockerProvider,
      Provider<ScreenIntentFunnel> intentFunnelProvider,
      Provider<NetworkStateLogger> networkStateLoggerProvider,
      Provider<IntegrationMethodLogger> integrationMethodLoggerProvider,
      Provider<UpgradeManager> upgradeManagerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<NimbusSdk> nimbusSdkProvider) {
    this.workersUtilProvider = workersUtilProvider;
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
    this.notificationsUtilProvider = notificationsUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.eventsRecoveryWorkerUtilProvider = eventsRecoveryWorkerUtilProvider;
    this.lockscreenStartReceiverProvider = lockscreenStartReceiverProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.inAppMsgListenerProvider = inAppMsgListenerProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.userPropertiesTrackerProvider = userPropertiesTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
    this.deviceUnlockerProvider = deviceUnlockerProvider;
    this.intentFunnelProvider = intentFunnelProvider;
    this.networkStateLoggerProvider = networkStateLoggerProvider;
    this.integrationMethodLoggerProvider = integrationMethodLoggerProvider;
    this.upgradeManagerProvider = upgradeManagerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.nimbusSdkProvider = nimbusSdkProvider;
  }

  @Override
  public void injectMembers(MainApp instance) {
    // Order matters only on failure. If the fifth provider (eventsRecoveryWorkerUtil) throws, the
    // first four fields are already set and the other seventeen, the fifth included, keep their
    // defaults.
    instance.workersUtil = workersUtilProvider.get();
    instance.crashlyticsTree = crashlyticsTreeProvider.get();
    instance.notificationsUtil = notificationsUtilProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.eventsRecoveryWorkerUtil = eventsRecoveryWorkerUtilProvider.get();
    instance.lockscreenStartReceiver = lockscreenStartReceiverProvider.get();
    instance.firebaseUtil = firebaseUtilProvider.get();
    instance.inAppMsgListener = inAppMsgListenerProvider.get();
    instance.lockScreenServiceUtil = lockScreenServiceUtilProvider.get();
    instance.userCentrics = userCentricsProvider.get();
    instance.cmpCore = cmpCoreProvider.get();
    instance.userPropertiesTracker = userPropertiesTrackerProvider.get();
    instance.appInfoUtil = appInfoUtilProvider.get();
    instance.googleNativeAdWrapper = googleNativeAdWrapperProvider.get();
    instance.deviceUnlocker = deviceUnlockerProvider.get();
    instance.intentFunnel = intentFunnelProvider.get();
    instance.networkStateLogger = networkStateLoggerProvider.get();
    instance.integrationMethodLogger = integrationMethodLoggerProvider.get();
    instance.upgradeManager = upgradeManagerProvider.get();
    instance.coroutineScopeIo = coroutineScopeIoProvider.get();
    // Calling injectMembers twice on one instance overwrites all twenty-one fields with whatever
    // the providers return the second time.
    instance.nimbusSdk = nimbusSdkProvider.get();
  }
}
