/*
 * Base activity that connects WebViewActivity to Hilt's activity-level dependency graph. A lazily
 * created ActivityComponentManager supplies the component, and _injectIfNecessary uses that
 * component once to inject WebViewActivity. The ViewModel factory is routed through Hilt's default
 * factories. onCreate takes the SavedStateHandleHolder from the same manager, and onDestroy
 * releases it.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WebViewActivity() {
    super();
    // Registered in the constructor, before the activity has a context; the listener is handed
    // this activity.
    this.addOnContextAvailableListener(new Hilt_WebViewActivity_OnContextAvailableListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void _injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector runs, so a second call to _injectIfNecessary returns
      // without injecting again.
      injected = true;
      ((WebViewActivity_GeneratedInjector) this.generatedComponent()).injectWebViewActivity((WebViewActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so that the activity's ViewModel state exists before
    // getDefaultViewModelCreationExtras is read.
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, the holder stays null, and
    // onDestroy then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here creates the manager if nothing else
    // has.
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
