/*
 * Builds a DefaultContentMixProcessor from four injected providers. The constructor only stores
 * them. Each get() call asks every provider for a value and passes the four results to the
 * processor's constructor. Whether repeated get() calls share dependency instances depends on how
 * the supplied providers are scoped, not on this class.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;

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
public final class DefaultContentMixProcessor_Factory implements Factory<DefaultContentMixProcessor> {
  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentMixRepository> contentMixRepositoryProvider;

  // Stores the providers without calling them, so creating this factory does not create any
  // dependency.
  public DefaultContentMixProcessor_Factory(
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
  }

  @Override
  public DefaultContentMixProcessor get() {
    // Providers are resolved in field order. The processor's constructor, however, takes the
    // refresher before the token refresher, so the call below reorders the local variables. Keep
    // that pairing if either parameter list changes.
    ContentProcessorConfigFactory contentProcessorConfigFactory = contentProcessorConfigFactoryProvider.get();
    ContentRequestTokenRefresher contentRequestTokenRefresher = contentRequestTokenRefresherProvider.get();
    ContentRefresher contentRefresher = contentRefresherProvider.get();
    ContentMixRepository contentMixRepository = contentMixRepositoryProvider.get();
    // A new processor is constructed on every call, because nothing here caches the result.
    return new DefaultContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentRequestTokenRefresher, contentMixRepository);
  }
}
