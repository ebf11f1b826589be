/*
 * Supplies the singleton-scoped SetTopicsUtil by calling UtilsModule.provideSetTopicsUtil with the
 * session cache, the remote topic-setting data source, the topics cache, a OneTimeWorkerScheduler
 * and the SetTopicsWorker.Scheduler. get() resolves the five Providers in order, then hands them
 * to the static provideSetTopicsUtil, which calls the module and checks the result for null. The
 * scheduler comes from WorkerModule, whose provider returns the SetTopicsWorker.Scheduler object
 * itself, so every call receives the same scheduler instance.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource;
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideSetTopicsUtilFactory implements Factory<SetTopicsUtil> {
  private final UtilsModule module;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider;

  private final Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider;

  private final Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  /**
   * WorkerModule binds this to the SetTopicsWorker.Scheduler object, so the Provider hands back
   * one shared instance even though that binding has no scope.
   */
  private final Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider;

  public UtilsModule_ProvideSetTopicsUtilFactory(UtilsModule module, Provider<CacheSessionDataSource> cacheSessionDataSourceProvider, Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider, Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider, Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider, Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider) {
    this.module = module;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteSetTopicsDataSourceProvider = remoteSetTopicsDataSourceProvider;
    this.cacheTopicsDataSourceProvider = cacheTopicsDataSourceProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.setTopicsWorkerSchedulerProvider = setTopicsWorkerSchedulerProvider;
  }

  @Override
  public SetTopicsUtil get() {
    // The Singleton marker on the class does not make this method cache; every direct call
    // resolves the Providers again and builds a separate SetTopicsUtil.
    return provideSetTopicsUtil(module, cacheSessionDataSourceProvider.get(), remoteSetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get(), oneTimeWorkerSchedulerProvider.get(), setTopicsWorkerSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks, so the factory can be wired from
   * Providers without calling new.
   */
  public static UtilsModule_ProvideSetTopicsUtilFactory create(UtilsModule module, Provider<CacheSessionDataSource> cacheSessionDataSourceProvider, Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider, Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider, Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider, Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider) {
    return new UtilsModule_ProvideSetTopicsUtilFactory(module, cacheSessionDataSourceProvider, remoteSetTopicsDataSourceProvider, cacheTopicsDataSourceProvider, oneTimeWorkerSchedulerProvider, setTopicsWorkerSchedulerProvider);
  }

  public static SetTopicsUtil provideSetTopicsUtil(UtilsModule instance, CacheSessionDataSource cacheSessionDataSource, RemoteSetTopicsDataSource remoteSetTopicsDataSource, CacheTopicsDataSource cacheTopicsDataSource, OneTimeWorkerScheduler oneTimeWorkerScheduler, SetTopicsWorker.Scheduler setTopicsWorkerScheduler) {
    // Any null from the module method is turned into a NullPointerException here, before it can be
    // stored as the singleton.
    return Preconditions.checkNotNullFromProvides(instance.provideSetTopicsUtil(cacheSessionDataSource, remoteSetTopicsDataSource, cacheTopicsDataSource, oneTimeWorkerScheduler, setTopicsWorkerScheduler));
  }
}
