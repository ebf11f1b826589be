/*
 * Declares the entry point, installed in the service component, through which a
 * StatusBarNotificationService instance receives its dependencies.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusBarNotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface StatusBarNotificationService_GeneratedInjector {
  /**
   * Invoked from the base service's onCreate, with the service itself as the argument.
   */
  void injectStatusBarNotificationService(StatusBarNotificationService statusBarNotificationService);
}
