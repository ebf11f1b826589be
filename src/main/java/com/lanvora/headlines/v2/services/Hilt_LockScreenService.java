/*
 * Gives LockScreenService a service component, built lazily on first request. The service is
 * injected from it in a final onCreate, before the platform's onCreate runs.
 */
package com.lanvora.headlines.v2.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LockScreenService extends Service implements GeneratedComponentManagerHolder {
  /**
   * The volatile field plus the locked second null check ensure only one manager is built. Every
   * thread then sees it fully constructed.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read and written only in onCreate, which the system calls once per instance on the main
   * thread.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Nothing is built until onCreate or another caller first asks for the component.
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every component request goes through the single manager above.
    return componentManager().generatedComponent();
  }

  /**
   * This method is final and injects only once, before super.onCreate(), so subclasses cannot skip
   * or reorder injection.
   */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ((LockScreenService_GeneratedInjector) generatedComponent()).injectLockScreenService((LockScreenService) this);
    }
    super.onCreate();
  }
}
