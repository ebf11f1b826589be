/*
 * Fills TasksReorderReceiver's dependencies the first time onReceive runs, through
 * TasksReorderReceiver_GeneratedInjector on the component taken from the context.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TasksReorderReceiver extends BroadcastReceiver {
  private final Object injectedLock = new Object();

  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TasksReorderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTasksReorderReceiver(((TasksReorderReceiver) this));
          // Set only after injection returns. If injection throws, the flag stays false and the
          // next broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
