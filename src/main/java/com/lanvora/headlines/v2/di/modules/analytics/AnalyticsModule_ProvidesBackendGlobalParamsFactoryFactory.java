/*
 * Builds a BackendGlobalParamsFactoryImpl from connection type, the settings and session caches,
 * device info and app info by calling AnalyticsModule.providesBackendGlobalParamsFactory. The
 * scope metadata is empty, so the binding is unscoped. Each request reaches get(), which resolves
 * the five Providers again and builds a new object through the static method. This factory
 * supplies the concrete Impl type, so injection points name BackendGlobalParamsFactoryImpl
 * directly.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory implements Factory<BackendGlobalParamsFactoryImpl> {
  private final AnalyticsModule module;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * Stores references only; none of the Providers is invoked until get() runs.
   */
  public AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory(AnalyticsModule module, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider, Provider<CacheSessionDataSource> cacheSessionDataSourceProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    this.module = module;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public BackendGlobalParamsFactoryImpl get() {
    // Arguments follow the module method's order: connection type, settings cache, session cache,
    // device info, app info. Each one is resolved anew on every call.
    return providesBackendGlobalParamsFactory(module, connectionTypeUtilProvider.get(), settingsPreferencesProvider.get(), cacheSessionDataSourceProvider.get(), deviceInfoUtilProvider.get(), appInfoUtilProvider.get());
  }

  public static AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory create(AnalyticsModule module, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider, Provider<CacheSessionDataSource> cacheSessionDataSourceProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    return new AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory(module, connectionTypeUtilProvider, settingsPreferencesProvider, cacheSessionDataSourceProvider, deviceInfoUtilProvider, appInfoUtilProvider);
  }

  public static BackendGlobalParamsFactoryImpl providesBackendGlobalParamsFactory(AnalyticsModule instance, ConnectionTypeUtil connectionTypeUtil, CacheSettingsPreferencesDataSource settingsPreferences, CacheSessionDataSource cacheSessionDataSource, DeviceInfoUtil deviceInfoUtil, AppInfoUtil appInfoUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // unscoped request never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendGlobalParamsFactory(connectionTypeUtil, settingsPreferences, cacheSessionDataSource, deviceInfoUtil, appInfoUtil));
  }
}
