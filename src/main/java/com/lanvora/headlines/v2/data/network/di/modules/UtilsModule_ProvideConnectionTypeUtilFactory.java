/*
 * Dagger factory for UtilsModule.provideConnectionTypeUtil. It keeps the module and four
 * providers. Each get() takes one value from every provider and passes them, in the module's
 * parameter order, to the static provide method. create() is the entry point the component uses to
 * build the factory.
 */
package com.lanvora.headlines.v2.data.network.di.modules;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Singleton appears here only as metadata; repeated get() calls would each build a new
 * ConnectionTypeUtil unless the component caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideConnectionTypeUtilFactory implements Factory<ConnectionTypeUtil> {
  private final UtilsModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  /**
   * The component passes providers rather than values, so nothing is resolved until get() runs.
   */
  public UtilsModule_ProvideConnectionTypeUtilFactory(UtilsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public ConnectionTypeUtil get() {
    // Every provider is asked again on each call, so an unscoped dependency behind one of them
    // yields a fresh instance each time.
    return provideConnectionTypeUtil(module, connectivityManagerProvider.get(),
        telephonyManagerProvider.get(), androidVersionUtilProvider.get(),
        permissionUtilProvider.get());
  }

  public static UtilsModule_ProvideConnectionTypeUtilFactory create(UtilsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new UtilsModule_ProvideConnectionTypeUtilFactory(module, connectivityManagerProvider,
        telephonyManagerProvider, androidVersionUtilProvider, permissionUtilProvider);
  }

  public static ConnectionTypeUtil provideConnectionTypeUtil(UtilsModule instance,
      ConnectivityManager connectivityManager, TelephonyManager telephonyManager,
      AndroidVersionUtil androidVersionUtil, PermissionUtil permissionUtil) {
    // Throws a NullPointerException if the module method returns null, so the component never
    // hands out a null ConnectionTypeUtil.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionTypeUtil(
        connectivityManager, telephonyManager, androidVersionUtil, permissionUtil));
  }
}
