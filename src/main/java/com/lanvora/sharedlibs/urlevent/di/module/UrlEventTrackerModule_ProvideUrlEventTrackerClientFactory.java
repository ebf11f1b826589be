/*
 * A static helper that calls the module's provideUrlEventTrackerClient and returns its client.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null; the private
 * constructor keeps the class from being created.
 */
package com.lanvora.sharedlibs.urlevent.di.module;

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor;
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient;
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory {
  private UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory() {
  }

  public static UrlEventTrackerClient provideUrlEventTrackerClient(UrlEventTrackerModule instance,
      UrlEventTrackerConfig config, RetrofitClientInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlEventTrackerClient(config, interceptor));
  }
}
