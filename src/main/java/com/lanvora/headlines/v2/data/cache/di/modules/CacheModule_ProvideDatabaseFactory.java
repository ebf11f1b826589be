/*
 * A Dagger Factory that supplies HeadlinesDatabase by calling CacheModule.provideDatabase with the
 * Context from its provider. The static provideDatabase makes that call and rejects a null return
 * through checkNotNullFromProvides.
 */
package com.lanvora.headlines.v2.data.cache.di.modules;

import android.content.Context;
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CacheModule_ProvideDatabaseFactory implements Factory<HeadlinesDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideDatabaseFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadlinesDatabase get() {
    // Every get builds a new database through the module; only a scoping wrapper around this
    // factory makes it a single instance.
    return provideDatabase(module, contextProvider.get());
  }

  public static CacheModule_ProvideDatabaseFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static HeadlinesDatabase provideDatabase(CacheModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
