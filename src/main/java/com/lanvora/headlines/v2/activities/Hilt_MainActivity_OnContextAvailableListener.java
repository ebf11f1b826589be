/*
 * Forwards the activity's context-available callback to Hilt_MainActivity._injectIfNecessary, so
 * injection runs as soon as the activity has a context.
 */
package com.lanvora.headlines.v2.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once a context is available.
class Hilt_MainActivity_OnContextAvailableListener implements OnContextAvailableListener {
  /**
   * Set once in the constructor and held for the listener's whole lifetime.
   */
  final Hilt_MainActivity activity;

  public Hilt_MainActivity_OnContextAvailableListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Repeated context callbacks still inject only once, because _injectIfNecessary checks its flag.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity._injectIfNecessary();
  }
}
