/*
 * Supplies the singleton CommonFirebaseUserPropertiesFactory by resolving the device-info,
 * system-app, app-info and screen-dimension helpers and passing them to
 * AnalyticsModule.provideCommonFirebaseUserPropertiesFactory. get() reads the four Providers each
 * time it runs and delegates to the static provideCommonFirebaseUserPropertiesFactory, which calls
 * the module and rejects null. The module's property lambdas capture the helpers resolved here.
 * Every later property read therefore goes through the instances chosen at this point.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory;
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.utils.SystemAppUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory implements Factory<CommonFirebaseUserPropertiesFactory> {
  private final AnalyticsModule module;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * Its create() is called from the screen_diagonal_inches lambda, so the instance resolved here
   * serves every later read of that property.
   */
  private final Provider<ScreenDimensionUserPropertyFactory> screenDimensionUserPropertyFactoryProvider;

  public AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory(AnalyticsModule module, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<SystemAppUtil> systemAppUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<ScreenDimensionUserPropertyFactory> screenDimensionUserPropertyFactoryProvider) {
    this.module = module;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.screenDimensionUserPropertyFactoryProvider = screenDimensionUserPropertyFactoryProvider;
  }

  @Override
  public CommonFirebaseUserPropertiesFactory get() {
    return provideCommonFirebaseUserPropertiesFactory(module, deviceInfoUtilProvider.get(), systemAppUtilProvider.get(), appInfoUtilProvider.get(), screenDimensionUserPropertyFactoryProvider.get());
  }

  public static AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory create(AnalyticsModule module, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<SystemAppUtil> systemAppUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<ScreenDimensionUserPropertyFactory> screenDimensionUserPropertyFactoryProvider) {
    return new AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory(module, deviceInfoUtilProvider, systemAppUtilProvider, appInfoUtilProvider, screenDimensionUserPropertyFactoryProvider);
  }

  public static CommonFirebaseUserPropertiesFactory provideCommonFirebaseUserPropertiesFactory(AnalyticsModule instance, DeviceInfoUtil deviceInfoUtil, SystemAppUtil systemAppUtil, AppInfoUtil appInfoUtil, ScreenDimensionUserPropertyFactory screenDimensionUserPropertyFactory) {
    // A null result from the module method throws here instead of being stored as the singleton.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFirebaseUserPropertiesFactory(deviceInfoUtil, systemAppUtil, appInfoUtil, screenDimensionUserPropertyFactory));
  }
}
