/*
 * Dagger factory that turns NetworkModule's OkHttpClient provider method into a Factory. get()
 * takes a RetrofitClientInterceptor from its provider and hands it to the module. create() and the
 * static provide method let the component build the factory or call the module without holding
 * one. It keeps no state beyond the module and the provider.
 */
package com.lanvora.headlines.v2.data.network.di.modules;

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The singleton scope is only recorded here; get() builds a new client on every call, so a single
 * shared client relies on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientForRetrofitFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<RetrofitClientInterceptor> retrofitClientInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForRetrofitFactory(NetworkModule module,
      Provider<RetrofitClientInterceptor> retrofitClientInterceptorProvider) {
    this.module = module;
    this.retrofitClientInterceptorProvider = retrofitClientInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForRetrofit(module, retrofitClientInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForRetrofitFactory create(NetworkModule module,
      Provider<RetrofitClientInterceptor> retrofitClientInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForRetrofitFactory(module, retrofitClientInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForRetrofit(NetworkModule instance,
      RetrofitClientInterceptor retrofitClientInterceptor) {
    // If the module returns null, this throws a NullPointerException rather than passing null on
    // to Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientForRetrofit(retrofitClientInterceptor));
  }
}
