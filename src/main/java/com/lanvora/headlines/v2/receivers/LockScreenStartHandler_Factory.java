/*
 * Builds LockScreenStartHandler objects for Dagger from twelve dependency providers, including two
 * coroutine bindings and the Android PowerManager. The providers are stored once. Each get
 * resolves all twelve, and newInstance passes them to the handler constructor in unchanged order,
 * creating a new handler on every call.
 */
package com.lanvora.headlines.v2.receivers;

import android.os.PowerManager;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.LauncherUtil;
import com.lanvora.headlines.v2.utils.WorkersUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empty metadata means no scope and no qualifiers, so each of the twelve dependencies is matched
 * by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenStartHandler_Factory implements Factory<LockScreenStartHandler> {
  /**
   * Holds a CacheSessionDataSource, which newInstance and the handler receive as sessionPrefs.
   */
  private final Provider<CacheSessionDataSource> sessionPrefsProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<WorkersUtil> workersUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<LockScreenLauncher> lockscreenLauncherProvider;

  private final Provider<ContentCacheScheduler> contentCacheSchedulerProvider;

  /**
   * The main-thread role exists only in the name; with no qualifier recorded, this provider is
   * matched by the CoroutineDispatcher type alone.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Separate from the dispatcher: the handler receives both a CoroutineScope and a
   * CoroutineDispatcher, each from its own provider.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FirebasePerformanceTraces> performanceTraceProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  /**
   * PowerManager is an Android system service; here it arrives through the graph like any other
   * dependency and is resolved on every get.
   */
  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<LauncherUtil> launcherUtilProvider;

  /**
   * Stores all twelve providers without calling them or checking them.
   */
  public LockScreenStartHandler_Factory(Provider<CacheSessionDataSource> sessionPrefsProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<LockScreenLauncher> lockscreenLauncherProvider,
      Provider<ContentCacheScheduler> contentCacheSchedulerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebasePerformanceTraces> performanceTraceProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<PowerManager> powerManagerProvider, Provider<LauncherUtil> launcherUtilProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.workersUtilProvider = workersUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.lockscreenLauncherProvider = lockscreenLauncherProvider;
    this.contentCacheSchedulerProvider = contentCacheSchedulerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.performanceTraceProvider = performanceTraceProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.launcherUtilProvider = launcherUtilProvider;
  }

  @Override
  public LockScreenStartHandler get() {
    // Pulls a value from each of the twelve providers, left to right, then builds the handler. A
    // throwing provider stops the chain, and no handler is created.
    return newInstance(sessionPrefsProvider.get(), eventsTrackerProvider.get(), workersUtilProvider.get(), remoteConfigProvider.get(), lockscreenLauncherProvider.get(), contentCacheSchedulerProvider.get(), mainDispatcherProvider.get(), coroutineScopeProvider.get(), performanceTraceProvider.get(), lockScreenStateUtilProvider.get(), powerManagerProvider.get(), launcherUtilProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same twelve parameters.
   */
  public static LockScreenStartHandler_Factory create(
      Provider<CacheSessionDataSource> sessionPrefsProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<LockScreenLauncher> lockscreenLauncherProvider,
      Provider<ContentCacheScheduler> contentCacheSchedulerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebasePerformanceTraces> performanceTraceProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<PowerManager> powerManagerProvider, Provider<LauncherUtil> launcherUtilProvider) {
    return new LockScreenStartHandler_Factory(sessionPrefsProvider, eventsTrackerProvider, workersUtilProvider, remoteConfigProvider, lockscreenLauncherProvider, contentCacheSchedulerProvider, mainDispatcherProvider, coroutineScopeProvider, performanceTraceProvider, lockScreenStateUtilProvider, powerManagerProvider, launcherUtilProvider);
  }

  /**
   * Builds the handler from already-resolved values; get goes through here so the argument mapping
   * exists in one place.
   */
  public static LockScreenStartHandler newInstance(CacheSessionDataSource sessionPrefs,
      LockScreenEventsTracker eventsTracker, WorkersUtil workersUtil,
      HeadlinesRemoteConfig remoteConfig, LockScreenLauncher lockscreenLauncher,
      ContentCacheScheduler contentCacheScheduler, CoroutineDispatcher mainDispatcher,
      CoroutineScope coroutineScope, FirebasePerformanceTraces performanceTrace,
      LockScreenStateUtil lockScreenStateUtil, PowerManager powerManager,
      LauncherUtil launcherUtil) {
    // Arguments are forwarded in the order received, so a new handler constructor parameter must
    // be added at matching positions here, in get, in create and in the constructor.
    return new LockScreenStartHandler(sessionPrefs, eventsTracker, workersUtil, remoteConfig, lockscreenLauncher, contentCacheScheduler, mainDispatcher, coroutineScope, performanceTrace, lockScreenStateUtil, powerManager, launcherUtil);
  }
}
