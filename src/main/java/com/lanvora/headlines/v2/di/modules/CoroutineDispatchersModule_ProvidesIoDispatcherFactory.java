/*
 * Dagger factory for the IO dispatcher binding: get() calls the module method through a static
 * helper and checks the result for null.
 */
package com.lanvora.headlines.v2.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Carries no scope metadata, matching the unscoped provider method.
 */
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesIoDispatcherFactory(CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineDispatchersModule instance) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
