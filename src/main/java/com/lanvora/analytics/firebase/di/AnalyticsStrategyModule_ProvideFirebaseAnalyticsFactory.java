/*
 * Lets Dagger's component produce the Firebase-backed AnalyticsStrategy by calling
 * AnalyticsStrategyModule.provideFirebaseAnalytics. It holds one provider per input, and the
 * constructor and create only store them. get() resolves all four, in parameter order, each time
 * it is called. The static provideFirebaseAnalytics makes the module call and the null check for
 * callers that already have the values.
 */
package com.lanvora.analytics.firebase.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.analytics.core.DisableEventDataSource;
import com.lanvora.analytics.firebase.GlobalEventPropertiesFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The singleton scope is recorded as metadata only. get() builds a new strategy, with its own
 * coroutine scope, on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory implements Factory<AnalyticsStrategy> {
  /**
   * The module instance whose method builds the strategy.
   */
  private final AnalyticsStrategyModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GlobalEventPropertiesFactory> globalEventPropertiesFactoryProvider;

  /**
   * The dispatcher on which the strategy's coroutine scope will run.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DisableEventDataSource> disableEventDataSourceProvider;

  public AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(AnalyticsStrategyModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GlobalEventPropertiesFactory> globalEventPropertiesFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.globalEventPropertiesFactoryProvider = globalEventPropertiesFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.disableEventDataSourceProvider = disableEventDataSourceProvider;
  }

  @Override
  public AnalyticsStrategy get() {
    // Resolves the Firebase client, the global properties factory, the dispatcher and the
    // disabled-events source, in that order.
    return provideFirebaseAnalytics(module, firebaseAnalyticsProvider.get(),
        globalEventPropertiesFactoryProvider.get(), dispatcherProvider.get(),
        disableEventDataSourceProvider.get());
  }

  public static AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory create(
      AnalyticsStrategyModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GlobalEventPropertiesFactory> globalEventPropertiesFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider) {
    // Does the same as the constructor, as a static entry point.
    return new AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(module,
        firebaseAnalyticsProvider, globalEventPropertiesFactoryProvider, dispatcherProvider,
        disableEventDataSourceProvider);
  }

  public static AnalyticsStrategy provideFirebaseAnalytics(AnalyticsStrategyModule instance,
      FirebaseAnalytics firebaseAnalytics,
      GlobalEventPropertiesFactory globalEventPropertiesFactory, CoroutineDispatcher dispatcher,
      DisableEventDataSource disableEventDataSource) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(
        firebaseAnalytics, globalEventPropertiesFactory, dispatcher, disableEventDataSource));
  }
}
