/*
 * Builds ContentCacheScheduler instances for Dagger from four providers: a CoroutineScope, a
 * ContentCacheLoader, a ContentCacheTimeChecker and a LockscreenConfigurationRepository. The
 * loader provider can be a ContentCacheLoader_Factory, since that class implements
 * Factory<ContentCacheLoader>. The providers are stored by create and resolved only when get()
 * runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCacheScheduler_Factory implements Factory<ContentCacheScheduler> {
  // Resolved first in get() and passed as the scheduler's CoroutineScope.
  private final Provider<CoroutineScope> coroutineScopeDefaultProvider;

  private final Provider<ContentCacheLoader> contentCacheLoaderProvider;

  private final Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider;

  // Stores the four providers unchanged. Their order here is the order get() reads them and passes
  // them on.
  private ContentCacheScheduler_Factory(Provider<CoroutineScope> coroutineScopeDefaultProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider) {
    this.coroutineScopeDefaultProvider = coroutineScopeDefaultProvider;
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.contentCacheTimeCheckerProvider = contentCacheTimeCheckerProvider;
    this.lockscreenRepositoryProvider = lockscreenRepositoryProvider;
  }

  @Override
  public ContentCacheScheduler get() {
    // Each call yields a new scheduler, with the four provider calls made in the listed order.
    // Under standard Dagger semantics, unscoped providers give every scheduler its own loader and
    // time checker.
    return new ContentCacheScheduler(coroutineScopeDefaultProvider.get(), contentCacheLoaderProvider.get(), contentCacheTimeCheckerProvider.get(), lockscreenRepositoryProvider.get());
  }

  public static ContentCacheScheduler_Factory create(
      Provider<CoroutineScope> coroutineScopeDefaultProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider) {
    // A separate factory per call. No provider is read until get(), so building the factory cannot
    // fail on a missing dependency instance.
    return new ContentCacheScheduler_Factory(coroutineScopeDefaultProvider, contentCacheLoaderProvider, contentCacheTimeCheckerProvider, lockscreenRepositoryProvider);
  }
}
