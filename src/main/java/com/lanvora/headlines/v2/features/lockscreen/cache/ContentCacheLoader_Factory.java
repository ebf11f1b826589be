/*
 * Builds ContentCacheLoader instances for Dagger from three providers: a ContentRefresher, a
 * ContentProcessorConfigFactory and a ContentRequestTokenRefresher. create wraps the providers
 * once, and every get() resolves all three and hands them to a new loader. Dependencies are
 * therefore looked up when get() runs, not when the factory is made.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;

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
public final class ContentCacheLoader_Factory implements Factory<ContentCacheLoader> {
  // Supplies the loader's first constructor argument and is read again on every get(); nothing is
  // cached in this class.
  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  // Private, so factories come only through create. The providers are stored without null checks,
  // so a null one fails with a NullPointerException at the first get(), not here.
  private ContentCacheLoader_Factory(Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider) {
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
  }

  @Override
  public ContentCacheLoader get() {
    // Java evaluates the arguments left to right, so the refresher is resolved first. If any
    // provider throws, the ones after it are never called and no loader is built.
    return new ContentCacheLoader(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(), contentRequestTokenRefresherProvider.get());
  }

  public static ContentCacheLoader_Factory create(
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider) {
    // Returns a new factory on every call. The three Provider types are distinct, so swapping two
    // arguments here would not compile rather than miswire the loader.
    return new ContentCacheLoader_Factory(contentRefresherProvider, contentProcessorConfigFactoryProvider, contentRequestTokenRefresherProvider);
  }
}
