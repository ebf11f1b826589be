/*
 * Adapts FirebaseRemoteConfigModule.provideFirebaseRemoteConfig to Dagger's Factory interface so
 * the component can build the instance on demand. The class itself caches nothing: get calls the
 * module every time, and scoping is applied by whoever holds the factory.
 */
package com.lanvora.headlines.v2.data.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FirebaseRemoteConfigModule module;

  public FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory(
      FirebaseRemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory create(
      FirebaseRemoteConfigModule module) {
    return new FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(
      FirebaseRemoteConfigModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
