/*
 * Builds OnboardingRepository from five providers: a session cache, a remote onboarding
 * configuration source, a cached configuration source, cached onboarding preferences and a time
 * utility. The constructor only keeps the five providers. Each get() resolves them left to right
 * in that same order, passes them by position, and returns a new repository every time. Whether
 * the underlying data sources are shared depends on the providers supplied, not on this class.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider;

  private final Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider;

  private final Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  // Stores the providers without invoking them, so building this factory creates no data source.
  public OnboardingRepository_Factory(Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider,
      Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider,
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteOnboardingConfigurationDataSourceProvider = remoteOnboardingConfigurationDataSourceProvider;
    this.cacheOnboardingConfigurationDataSourceProvider = cacheOnboardingConfigurationDataSourceProvider;
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Argument positions follow the field order exactly, so reordering the repository's
    // constructor parameters requires the same change here. An exception from any provider aborts
    // construction before later providers are asked.
    return new OnboardingRepository(cacheSessionDataSourceProvider.get(), remoteOnboardingConfigurationDataSourceProvider.get(), cacheOnboardingConfigurationDataSourceProvider.get(), cacheOnboardingPreferencesDataSourceProvider.get(), timeUtilProvider.get());
  }
}
