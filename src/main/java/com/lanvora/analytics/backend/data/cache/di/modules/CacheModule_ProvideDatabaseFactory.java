/*
 * Supplies EventsDatabase to Dagger: get() pulls a Context from its provider and passes it to
 * CacheModule.provideDatabase, and the static create and provideDatabase let the component build
 * the factory or call the module directly.
 */
package com.lanvora.analytics.backend.data.cache.di.modules;

import android.content.Context;
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideDatabaseFactory implements Factory<EventsDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideDatabaseFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventsDatabase get() {
    // get() itself keeps nothing; each call builds through the module again.
    return provideDatabase(module, contextProvider.get());
  }

  public static CacheModule_ProvideDatabaseFactory create(CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static EventsDatabase provideDatabase(CacheModule instance, Context context) {
    // A null from the module fails here with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
