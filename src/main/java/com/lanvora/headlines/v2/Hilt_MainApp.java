/*
 * Lazily builds the application-wide dependency graph and injects this application's fields at
 * startup. The component manager holds a supplier that builds the singleton component with this
 * application as its context. onCreate fetches that component through the manager, casts it to the
 * app injector and injects this instance before the platform onCreate runs.
 */
package com.lanvora.headlines.v2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerMainApp_HiltComponents_SingletonC.Builder builder = new DaggerMainApp_HiltComponents_SingletonC.Builder();
          builder.applicationContextModule(new ApplicationContextModule(Hilt_MainApp.this));
          return builder.build();
        }
      });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Setting the flag first limits injection to one run per instance, and the cast only succeeds
    // when the runtime class is MainApp or a subclass of it.
    if (!injected) {
      injected = true;
      ((MainApp_GeneratedInjector) componentManager.generatedComponent()).injectMainApp((MainApp) this);
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
