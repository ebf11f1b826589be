/*
 * Supplies the gRPC stub to Dagger: it holds one Provider per dependency of
 * ApiServiceModule.provideAPIServiceStub, and each get() asks every provider for its value and
 * calls the module with them. Nothing is cached here, so each get() builds a new channel and stub;
 * the Singleton scope appears only in the metadata annotation.
 */
package com.lanvora.headlines.v2.data.network.di.modules;

import android.content.Context;
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.v2.data.network.BackendConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.grpc.ClientInterceptor;
import javax.inject.Provider;
import javax.net.ssl.SSLContext;

/**
 * Records the Singleton scope and the ApplicationContext qualifier on the Context parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiServiceModule_ProvideAPIServiceStubFactory implements Factory<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> {
  private final ApiServiceModule module;

  private final Provider<SSLContext> sslContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BackendConfig> backendConfigProvider;

  private final Provider<ClientInterceptor> clientInterceptorProvider;

  public ApiServiceModule_ProvideAPIServiceStubFactory(ApiServiceModule module,
      Provider<SSLContext> sslContextProvider, Provider<Context> contextProvider,
      Provider<BackendConfig> backendConfigProvider,
      Provider<ClientInterceptor> clientInterceptorProvider) {
    this.module = module;
    this.sslContextProvider = sslContextProvider;
    this.contextProvider = contextProvider;
    this.backendConfigProvider = backendConfigProvider;
    this.clientInterceptorProvider = clientInterceptorProvider;
  }

  /**
   * Providers are called in parameter order; the interceptor provider may return null, which the
   * Kotlin parameter accepts.
   */
  @Override
  public HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub get() {
    return provideAPIServiceStub(module, sslContextProvider.get(), contextProvider.get(), backendConfigProvider.get(), clientInterceptorProvider.get());
  }

  public static ApiServiceModule_ProvideAPIServiceStubFactory create(ApiServiceModule module,
      Provider<SSLContext> sslContextProvider, Provider<Context> contextProvider,
      Provider<BackendConfig> backendConfigProvider,
      Provider<ClientInterceptor> clientInterceptorProvider) {
    return new ApiServiceModule_ProvideAPIServiceStubFactory(module, sslContextProvider, contextProvider, backendConfigProvider, clientInterceptorProvider);
  }

  /**
   * Lets callers build the stub directly from plain values, without a factory instance or
   * providers.
   */
  public static HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub provideAPIServiceStub(
      ApiServiceModule instance, SSLContext sslContext, Context context,
      BackendConfig backendConfig, ClientInterceptor clientInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAPIServiceStub(sslContext, context, backendConfig, clientInterceptor));
  }
}
