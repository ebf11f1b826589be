/*
 * Lets Dagger's component build the BackendEventsSource by calling
 * EventsSourceModule.provideBackendEventSource with values taken from four providers. The
 * constructor and create only store the providers. get() resolves all four on each call, in the
 * order of the module's parameters, and passes the module instance along. The static
 * provideBackendEventSource makes the same call for callers that already hold the values.
 */
package com.lanvora.analytics.backend.di;

import com.lanvora.analytics.backend.BackendEventsSource;
import com.lanvora.analytics.backend.core.EventTimeUtil;
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource;
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource;
import com.lanvora.analytics.backend.factories.LostDataEventFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Records the singleton scope for Dagger. Nothing in this class caches, so each get() yields a new
 * BackendEventsSource.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventsSourceModule_ProvideBackendEventSourceFactory implements Factory<BackendEventsSource> {
  /**
   * The module instance whose provides method is called. It is passed in rather than created here.
   */
  private final EventsSourceModule module;

  private final Provider<RemoteSendEventsDataSource> remoteSendEventsDataSourceProvider;

  private final Provider<CacheEventDataSource> cacheEventDataSourceProvider;

  private final Provider<LostDataEventFactory> lostDataEventFactoryProvider;

  private final Provider<EventTimeUtil> eventTimeUtilProvider;

  public EventsSourceModule_ProvideBackendEventSourceFactory(EventsSourceModule module, Provider<RemoteSendEventsDataSource> remoteSendEventsDataSourceProvider, Provider<CacheEventDataSource> cacheEventDataSourceProvider, Provider<LostDataEventFactory> lostDataEventFactoryProvider, Provider<EventTimeUtil> eventTimeUtilProvider) {
    this.module = module;
    this.remoteSendEventsDataSourceProvider = remoteSendEventsDataSourceProvider;
    this.cacheEventDataSourceProvider = cacheEventDataSourceProvider;
    this.lostDataEventFactoryProvider = lostDataEventFactoryProvider;
    this.eventTimeUtilProvider = eventTimeUtilProvider;
  }

  @Override
  public BackendEventsSource get() {
    // The EventTimeUtil provider is resolved here too, so its binding must exist in the component
    // for this call to succeed.
    return provideBackendEventSource(module, remoteSendEventsDataSourceProvider.get(), cacheEventDataSourceProvider.get(), lostDataEventFactoryProvider.get(), eventTimeUtilProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point that takes the module and the
   * providers.
   */
  public static EventsSourceModule_ProvideBackendEventSourceFactory create(EventsSourceModule module, Provider<RemoteSendEventsDataSource> remoteSendEventsDataSourceProvider, Provider<CacheEventDataSource> cacheEventDataSourceProvider, Provider<LostDataEventFactory> lostDataEventFactoryProvider, Provider<EventTimeUtil> eventTimeUtilProvider) {
    return new EventsSourceModule_ProvideBackendEventSourceFactory(module, remoteSendEventsDataSourceProvider, cacheEventDataSourceProvider, lostDataEventFactoryProvider, eventTimeUtilProvider);
  }

  public static BackendEventsSource provideBackendEventSource(EventsSourceModule instance, RemoteSendEventsDataSource remoteSendEventsDataSource, CacheEventDataSource cacheEventDataSource, LostDataEventFactory lostDataEventFactory, EventTimeUtil eventTimeUtil) {
    // Throws if the module's method returns null, because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendEventSource(remoteSendEventsDataSource, cacheEventDataSource, lostDataEventFactory, eventTimeUtil));
  }
}
