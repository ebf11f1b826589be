/*
 * Produces TelephonyInfoUtil for the Dagger component. get resolves the telephony attributes
 * repository, HeadlinesRemoteConfig, PermissionUtil and AppInfoUtil from their providers, then
 * hands them with the module to UtilsModule.provideTelephonyUtil. The static provideTelephonyUtil
 * lets callers that already hold the values skip the providers.
 */
package com.lanvora.headlines.v2.data.di.modules;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier metadata is empty because none of the four inputs carries a qualifier, so each
 * resolves to its plain type binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideTelephonyUtilFactory implements Factory<TelephonyInfoUtil> {
  private final UtilsModule module;

  /**
   * Providers are kept unresolved until get, so constructing the factory creates none of the
   * dependencies.
   */
  private final Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public UtilsModule_ProvideTelephonyUtilFactory(UtilsModule module,
      Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    this.module = module;
    this.telephonyAttributesRepositoryProvider = telephonyAttributesRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  /**
   * Each call resolves all four providers left to right; if one throws, the module method is never
   * reached.
   */
  @Override
  public TelephonyInfoUtil get() {
    return provideTelephonyUtil(module, telephonyAttributesRepositoryProvider.get(),
        remoteConfigProvider.get(), permissionUtilProvider.get(), appInfoUtilProvider.get());
  }

  /**
   * Static entry point the component uses; it only wraps the constructor.
   */
  public static UtilsModule_ProvideTelephonyUtilFactory create(UtilsModule module,
      Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    return new UtilsModule_ProvideTelephonyUtilFactory(module, telephonyAttributesRepositoryProvider,
        remoteConfigProvider, permissionUtilProvider, appInfoUtilProvider);
  }

  public static TelephonyInfoUtil provideTelephonyUtil(UtilsModule instance,
      TelephonyAttributesRepository telephonyAttributesRepository,
      HeadlinesRemoteConfig remoteConfig, PermissionUtil permissionUtil, AppInfoUtil appInfoUtil) {
    // Rejects a null return from the module with an exception, keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyUtil(
        telephonyAttributesRepository, remoteConfig, permissionUtil, appInfoUtil));
  }
}
