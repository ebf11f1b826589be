/*
 * Supplies the singleton BackendAnalyticsContextUtil by gathering seven helpers and passing them
 * to AnalyticsModule.provideBackendAnalyticsContextUtil: app info, Firebase, device info,
 * advertising info, connection type, telephony info and user info. The constructor or create
 * stores the Providers. get() resolves all seven in parameter order and hands them to the static
 * provideBackendAnalyticsContextUtil, which invokes the module and refuses a null result. Every
 * Provider is called on each get(), so a dependency that fails to build makes the whole call fail
 * before the module method runs.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil;
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.core.utils.UserInfoUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory implements Factory<BackendAnalyticsContextUtil> {
  /**
   * The module instance whose method does the actual construction; this factory holds it but never
   * creates it.
   */
  private final AnalyticsModule module;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  private final Provider<UserInfoUtil> userInfoUtilProvider;

  public AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory(AnalyticsModule module, Provider<AppInfoUtil> appInfoUtilProvider, Provider<FirebaseUtil> firebaseUtilProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<TelephonyInfoUtil> telephonyInfoUtilProvider, Provider<UserInfoUtil> userInfoUtilProvider) {
    this.module = module;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.advertisingInfoUtilProvider = advertisingInfoUtilProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
    this.userInfoUtilProvider = userInfoUtilProvider;
  }

  @Override
  public BackendAnalyticsContextUtil get() {
    // Seven Provider.get() calls run left to right on every invocation. Nothing is cached here, so
    // the single instance is kept only where the result of get() is held.
    return provideBackendAnalyticsContextUtil(module, appInfoUtilProvider.get(), firebaseUtilProvider.get(), deviceInfoUtilProvider.get(), advertisingInfoUtilProvider.get(), connectionTypeUtilProvider.get(), telephonyInfoUtilProvider.get(), userInfoUtilProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so the factory can be built from
   * Providers alone.
   */
  public static AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory create(AnalyticsModule module, Provider<AppInfoUtil> appInfoUtilProvider, Provider<FirebaseUtil> firebaseUtilProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<AdvertisingInfoUtil> advertisingInfoUtilProvider, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<TelephonyInfoUtil> telephonyInfoUtilProvider, Provider<UserInfoUtil> userInfoUtilProvider) {
    return new AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory(module, appInfoUtilProvider, firebaseUtilProvider, deviceInfoUtilProvider, advertisingInfoUtilProvider, connectionTypeUtilProvider, telephonyInfoUtilProvider, userInfoUtilProvider);
  }

  public static BackendAnalyticsContextUtil provideBackendAnalyticsContextUtil(AnalyticsModule instance, AppInfoUtil appInfoUtil, FirebaseUtil firebaseUtil, DeviceInfoUtil deviceInfoUtil, AdvertisingInfoUtil advertisingInfoUtil, ConnectionTypeUtil connectionTypeUtil, TelephonyInfoUtil telephonyInfoUtil, UserInfoUtil userInfoUtil) {
    // A null from the module method becomes a NullPointerException at this point, so consumers of
    // BackendAnalyticsContextUtil never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendAnalyticsContextUtil(appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil));
  }
}
