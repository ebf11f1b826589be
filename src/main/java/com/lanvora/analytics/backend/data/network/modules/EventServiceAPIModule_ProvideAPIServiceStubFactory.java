/*
 * Lets Dagger's component obtain the event service stub. It keeps a provider for each of the
 * module's three inputs. On get() it pulls one value from each and hands them to
 * EventServiceAPIModule.provideAPIServiceStub. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs.
 */
package com.lanvora.analytics.backend.data.network.modules;

import android.content.Context;
import com.lanvora.analytics.backend.data.network.EventServiceConfig;
import javax.net.ssl.SSLContext;
import lanvora.services.event.api.EventServiceAPIGrpcKt;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The singleton scope is only recorded here: get() calls the module anew each time. Caching is
 * left to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventServiceAPIModule_ProvideAPIServiceStubFactory implements Factory<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub> {
  private final EventServiceAPIModule module;

  private final Provider<SSLContext> sslContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventServiceConfig> eventServiceConfigProvider;

  public EventServiceAPIModule_ProvideAPIServiceStubFactory(EventServiceAPIModule module, Provider<SSLContext> sslContextProvider, Provider<Context> contextProvider, Provider<EventServiceConfig> eventServiceConfigProvider) {
    this.module = module;
    this.sslContextProvider = sslContextProvider;
    this.contextProvider = contextProvider;
    this.eventServiceConfigProvider = eventServiceConfigProvider;
  }

  @Override
  public EventServiceAPIGrpcKt.EventServiceAPICoroutineStub get() {
    // Providers are read left to right on every call: SSL context, then application context, then
    // config.
    return provideAPIServiceStub(module, sslContextProvider.get(), contextProvider.get(), eventServiceConfigProvider.get());
  }

  public static EventServiceAPIModule_ProvideAPIServiceStubFactory create(EventServiceAPIModule module, Provider<SSLContext> sslContextProvider, Provider<Context> contextProvider, Provider<EventServiceConfig> eventServiceConfigProvider) {
    return new EventServiceAPIModule_ProvideAPIServiceStubFactory(module, sslContextProvider, contextProvider, eventServiceConfigProvider);
  }

  public static EventServiceAPIGrpcKt.EventServiceAPICoroutineStub provideAPIServiceStub(EventServiceAPIModule instance, SSLContext sslContext, Context context, EventServiceConfig eventServiceConfig) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAPIServiceStub(sslContext, context, eventServiceConfig));
  }
}
