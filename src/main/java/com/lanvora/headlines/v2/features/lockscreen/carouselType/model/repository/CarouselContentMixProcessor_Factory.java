/*
 * Builds CarouselContentMixProcessor instances for Dagger from four providers. Three are the same
 * content dependencies the cache loader factory takes: a refresher, a processor config factory and
 * a request token refresher. The fourth is a ContentMixRepository. get() resolves the providers
 * into locals in field order, then passes them to the processor with the config factory first, so
 * resolution order and argument order differ on purpose.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository;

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
    "rawtypes"
})
public final class CarouselContentMixProcessor_Factory implements Factory<CarouselContentMixProcessor> {
  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  // The one dependency this processor has beyond the three shared content providers; it is
  // resolved last in get().
  private final Provider<ContentMixRepository> contentMixRepositoryProvider;

  // Parameter order here and in create follows the fields, not the processor's argument order in
  // get().
  private CarouselContentMixProcessor_Factory(Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
  }

  @Override
  public CarouselContentMixProcessor get() {
    // Resolving into locals fixes the lookup order: refresher, config factory, token refresher,
    // repository, whatever order the constructor takes them in. For example, if the config factory
    // lookup throws, the token refresher and repository are never requested.
    ContentRefresher contentRefresher = contentRefresherProvider.get();
    ContentProcessorConfigFactory contentProcessorConfigFactory = contentProcessorConfigFactoryProvider.get();
    ContentRequestTokenRefresher contentRequestTokenRefresher = contentRequestTokenRefresherProvider.get();
    ContentMixRepository contentMixRepository = contentMixRepositoryProvider.get();
    // Arguments go config factory, refresher, token refresher, repository. Reordering the fields
    // or create's parameters does not change this line.
    return new CarouselContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentRequestTokenRefresher, contentMixRepository);
  }

  public static CarouselContentMixProcessor_Factory create(
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    // Same parameter order as the private constructor. Each Provider type appears once, so a swap
    // here would not compile.
    return new CarouselContentMixProcessor_Factory(contentRefresherProvider, contentProcessorConfigFactoryProvider, contentRequestTokenRefresherProvider, contentMixRepositoryProvider);
  }
}
