/*
 * Ties the activity's injection to the moment a context becomes available. The listener keeps the
 * activity and forwards every callback to its injection method.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once a context is available.
class Hilt_WebViewActivity_OnContextAvailableListener implements OnContextAvailableListener {
  final Hilt_WebViewActivity activity;

  public Hilt_WebViewActivity_OnContextAvailableListener(Hilt_WebViewActivity activity) {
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
