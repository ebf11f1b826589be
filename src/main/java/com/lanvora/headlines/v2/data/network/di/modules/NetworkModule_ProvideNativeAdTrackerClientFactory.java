/*
 * Supplies NativeAdTrackerClient to Dagger: it keeps the module and providers for the config and
 * the OkHttpClient, and get() resolves both and calls provideNativeAdTrackerClient. No scope is
 * recorded and nothing is cached, so every get() builds a new Retrofit instance and client proxy.
 */
package com.lanvora.headlines.v2.data.network.di.modules;

import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerClient;
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNativeAdTrackerClientFactory implements Factory<NativeAdTrackerClient> {
  private final NetworkModule module;

  private final Provider<NativeAdTrackerConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNativeAdTrackerClientFactory(NetworkModule module,
      Provider<NativeAdTrackerConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NativeAdTrackerClient get() {
    // The config provider is asked first, then the client provider, and both are resolved again on
    // each call.
    return provideNativeAdTrackerClient(module, configProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNativeAdTrackerClientFactory create(NetworkModule module,
      Provider<NativeAdTrackerConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNativeAdTrackerClientFactory(module, configProvider, okHttpClientProvider);
  }

  /**
   * This static entry builds the client from plain values, with no factory instance.
   */
  public static NativeAdTrackerClient provideNativeAdTrackerClient(NetworkModule instance,
      NativeAdTrackerConfig config, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdTrackerClient(config, okHttpClient));
  }
}
