/*
 * Builds ChangeAppEnablementRepository objects for Dagger from nine dependency providers. The
 * constructor or create stores the providers without calling them. Each get then pulls one value
 * from every provider and passes them to newInstance, which reorders them into the repository
 * constructor's parameter order. Every get creates a new repository, so whether callers share one
 * depends on how the component wraps this factory.
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource;
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Both metadata annotations are empty, so the repository binding has no scope and no constructor
 * parameter carries a qualifier; every dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAppEnablementRepository_Factory implements Factory<ChangeAppEnablementRepository> {
  /**
   * Providers are kept instead of resolved objects, so building the factory creates nothing. Each
   * get asks the provider again, and an unscoped provider hands back a new object every time.
   */
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private final Provider<RemoteSetAppEnablementDataSource> remoteSetAppEnablementDataSourceProvider;

  private final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  /**
   * This binding is found by the CoroutineScope type alone; the factory does nothing to choose a
   * particular dispatcher.
   */
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  /**
   * Supplies the nested Scheduler of ChangeAppEnablementWorker, which newInstance receives as
   * workerScheduler.
   */
  private final Provider<ChangeAppEnablementWorker.Scheduler> changeAppEnablementWorkerSchedulerProvider;

  private final Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  private final Provider<FirebaseUserPropertiesLogger> userPropertiesLoggerProvider;

  /**
   * Only assigns fields. No provider is called and no argument is checked, so a null provider
   * shows up later as an exception from get.
   */
  public ChangeAppEnablementRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<RemoteSetAppEnablementDataSource> remoteSetAppEnablementDataSourceProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<ChangeAppEnablementWorker.Scheduler> changeAppEnablementWorkerSchedulerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<FirebaseUserPropertiesLogger> userPropertiesLoggerProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.remoteSetAppEnablementDataSourceProvider = remoteSetAppEnablementDataSourceProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.changeAppEnablementWorkerSchedulerProvider = changeAppEnablementWorkerSchedulerProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.userPropertiesLoggerProvider = userPropertiesLoggerProvider;
  }

  @Override
  public ChangeAppEnablementRepository get() {
    // Resolves all nine providers left to right in field order, as Java evaluates call arguments,
    // and only then builds the repository. If any provider throws, the later providers are not
    // called, no repository is created, and the exception reaches whoever asked for it.
    return newInstance(cacheSessionDataSourceProvider.get(), settingsPreferencesProvider.get(), remoteSetAppEnablementDataSourceProvider.get(), lockScreenServiceUtilProvider.get(), coroutineScopeIoProvider.get(), connectionTypeUtilProvider.get(), changeAppEnablementWorkerSchedulerProvider.get(), oneTimeWorkerSchedulerProvider.get(), userPropertiesLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor used by component wiring; it adds no caching or checks.
   */
  public static ChangeAppEnablementRepository_Factory create(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<RemoteSetAppEnablementDataSource> remoteSetAppEnablementDataSourceProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<ChangeAppEnablementWorker.Scheduler> changeAppEnablementWorkerSchedulerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<FirebaseUserPropertiesLogger> userPropertiesLoggerProvider) {
    return new ChangeAppEnablementRepository_Factory(cacheSessionDataSourceProvider, settingsPreferencesProvider, remoteSetAppEnablementDataSourceProvider, lockScreenServiceUtilProvider, coroutineScopeIoProvider, connectionTypeUtilProvider, changeAppEnablementWorkerSchedulerProvider, oneTimeWorkerSchedulerProvider, userPropertiesLoggerProvider);
  }

  public static ChangeAppEnablementRepository newInstance(
      CacheSessionDataSource cacheSessionDataSource,
      CacheSettingsPreferencesDataSource settingsPreferences,
      RemoteSetAppEnablementDataSource remoteSetAppEnablementDataSource,
      LockScreenServiceUtil lockScreenServiceUtil, CoroutineScope coroutineScopeIo,
      ConnectionTypeUtil connectionTypeUtil, ChangeAppEnablementWorker.Scheduler workerScheduler,
      OneTimeWorkerScheduler oneTimeWorkerScheduler,
      FirebaseUserPropertiesLogger userPropertiesLogger) {
    // The repository constructor takes its arguments in a different order from this method's
    // parameters, so they are remapped here. For example, cacheSessionDataSource, first in this
    // list, becomes the fifth constructor argument, and userPropertiesLogger, last here, becomes
    // the first. Any change to the constructor's parameter list has to be mirrored in this call.
    return new ChangeAppEnablementRepository(userPropertiesLogger, oneTimeWorkerScheduler, connectionTypeUtil, lockScreenServiceUtil, cacheSessionDataSource, settingsPreferences, remoteSetAppEnablementDataSource, workerScheduler, coroutineScopeIo);
  }
}
