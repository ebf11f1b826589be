/*
 * Lets the singleton component fill LockScreenStartReceiver's @Inject fields through a single
 * method.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component. Hilt_LockScreenStartReceiver casts that component to this
 * interface to inject the receiver.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LockScreenStartReceiver.class
)
public interface LockScreenStartReceiver_GeneratedInjector {
  void injectLockScreenStartReceiver(LockScreenStartReceiver lockScreenStartReceiver);
}
