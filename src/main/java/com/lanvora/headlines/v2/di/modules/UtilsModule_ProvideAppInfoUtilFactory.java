/*
 * Builds an AppInfoUtil for the dependency graph by taking a Context, a NotificationManager and
 * the session and settings cache data sources from their Providers and passing them to
 * UtilsModule.provideAppInfoUtil. The constructor or create stores the module and the four
 * Providers once. Each get() then resolves all four Providers in argument order and delegates to
 * the static provideAppInfoUtil, which rejects a null result. The class is marked for the
 * singleton scope, and its Context carries the ApplicationContext qualifier. get() itself keeps
 * nothing, so each direct call yields a fresh instance.
 */
package com.lanvora.headlines.v2.di.modules;

import android.app.NotificationManager;
import android.content.Context;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsModule_ProvideAppInfoUtilFactory implements Factory<AppInfoUtil> {
  private final UtilsModule module;

  /**
   * The qualifier metadata ties this Context to the application context, not to an Activity, so
   * the built util can outlive any single screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

  public UtilsModule_ProvideAppInfoUtilFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider;
  }

  @Override
  public AppInfoUtil get() {
    // Providers are read on every call, left to right, so a dependency that fails to build stops
    // the call before the module method is reached.
    return provideAppInfoUtil(module, contextProvider.get(), notificationManagerProvider.get(),
        cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get());
  }

  public static UtilsModule_ProvideAppInfoUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider) {
    return new UtilsModule_ProvideAppInfoUtilFactory(module, contextProvider,
        notificationManagerProvider, cacheSessionDataSourceProvider,
        cacheSettingsPreferencesDataSourceProvider);
  }

  public static AppInfoUtil provideAppInfoUtil(UtilsModule instance, Context context,
      NotificationManager notificationManager, CacheSessionDataSource cacheSessionDataSource,
      CacheSettingsPreferencesDataSource cacheSettingsPreferencesDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no consumer of AppInfoUtil is ever injected with null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoUtil(context,
        notificationManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource));
  }
}
