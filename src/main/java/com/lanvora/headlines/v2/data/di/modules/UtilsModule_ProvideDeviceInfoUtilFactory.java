/*
 * Builds DeviceInfoUtil for the Dagger component by pulling a context, a KeyguardManager, an
 * AndroidVersionUtil and a CacheSessionDataSource from their providers. It passes them to
 * UtilsModule.provideDeviceInfoUtil. Providers are stored at construction and resolved only when
 * get runs, so dependencies are created lazily and in declared order.
 */
package com.lanvora.headlines.v2.data.di.modules;

import android.app.KeyguardManager;
import android.content.Context;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsModule_ProvideDeviceInfoUtilFactory implements Factory<DeviceInfoUtil> {
  private final UtilsModule module;

  /**
   * Resolved only inside get; holding the provider instead of the value defers creating the
   * dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  public UtilsModule_ProvideDeviceInfoUtilFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  /**
   * Each call fetches all four values in parameter order, context first. If any provider fails,
   * the build stops before the module runs.
   */
  @Override
  public DeviceInfoUtil get() {
    return provideDeviceInfoUtil(module, contextProvider.get(), keyguardManagerProvider.get(),
        androidVersionUtilProvider.get(), cacheSessionDataSourceProvider.get());
  }

  /**
   * Static creator used by the component; equivalent to the constructor.
   */
  public static UtilsModule_ProvideDeviceInfoUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    return new UtilsModule_ProvideDeviceInfoUtilFactory(module, contextProvider,
        keyguardManagerProvider, androidVersionUtilProvider, cacheSessionDataSourceProvider);
  }

  public static DeviceInfoUtil provideDeviceInfoUtil(UtilsModule instance, Context context,
      KeyguardManager keyguardManager, AndroidVersionUtil androidVersionUtil,
      CacheSessionDataSource cacheSessionDataSource) {
    // A null from the module throws here, so callers never receive a null DeviceInfoUtil.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoUtil(context,
        keyguardManager, androidVersionUtil, cacheSessionDataSource));
  }
}
