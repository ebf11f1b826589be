/*
 * Supplies LockScreenServiceUtilImpl from UtilsModule.provideLockscreenServiceUtil, using a
 * Context, the settings cache, a CoroutineScope, the Android version and permission helpers and
 * HeadlinesRemoteConfig. The six Providers are stored when the factory is built and resolved only
 * when get() runs. get() passes them through the static provideLockscreenServiceUtil, which calls
 * the module and checks the result. The scope metadata is empty, so this binding is unscoped and
 * each request builds a new object. The concrete Impl class is the provided type, so injection
 * points must ask for LockScreenServiceUtilImpl itself.
 */
package com.lanvora.headlines.v2.di.modules;

import android.content.Context;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideLockscreenServiceUtilFactory implements Factory<LockScreenServiceUtilImpl> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

  /**
   * Resolved per get() like the other dependencies; no qualifier is recorded for it, so it
   * receives whatever plain CoroutineScope binding the graph holds.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  /**
   * Only references are stored here; no Provider is called until get(), so building the factory
   * has no effect on its dependencies.
   */
  public UtilsModule_ProvideLockscreenServiceUtilFactory(UtilsModule module, Provider<Context> contextProvider, Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LockScreenServiceUtilImpl get() {
    // Arguments follow the module method's parameter order: context, settings cache, scope,
    // version util, permission util, then remote config.
    return provideLockscreenServiceUtil(module, contextProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), coroutineScopeProvider.get(), androidVersionUtilProvider.get(), permissionUtilProvider.get(), remoteConfigProvider.get());
  }

  public static UtilsModule_ProvideLockscreenServiceUtilFactory create(UtilsModule module, Provider<Context> contextProvider, Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    return new UtilsModule_ProvideLockscreenServiceUtilFactory(module, contextProvider, cacheSettingsPreferencesDataSourceProvider, coroutineScopeProvider, androidVersionUtilProvider, permissionUtilProvider, remoteConfigProvider);
  }

  public static LockScreenServiceUtilImpl provideLockscreenServiceUtil(UtilsModule instance, Context context, CacheSettingsPreferencesDataSource cacheSettingsPreferencesDataSource, CoroutineScope coroutineScope, AndroidVersionUtil androidVersionUtil, PermissionUtil permissionUtil, HeadlinesRemoteConfig remoteConfig) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLockscreenServiceUtil(context, cacheSettingsPreferencesDataSource, coroutineScope, androidVersionUtil, permissionUtil, remoteConfig));
  }
}
