/*
 * Dagger entry point installed in the application-wide singleton component, through which that
 * component injects a BootCompletedReceiver.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BootCompletedReceiver.class
)
public interface BootCompletedReceiver_GeneratedInjector {
  /**
   * Called by Hilt_BootCompletedReceiver after it casts the component to this interface.
   */
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
