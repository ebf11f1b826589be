/*
 * Declares the one method that fills LockScreenService's @Inject fields from its service
 * component.
 */
package com.lanvora.headlines.v2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ServiceComponent, which lets onCreate cast the service component to this interface.
 */
@OriginatingElement(
    topLevelClass = LockScreenService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LockScreenService_GeneratedInjector {
  /**
   * Called once per service instance, from Hilt_LockScreenService.onCreate, before the service's
   * own onCreate code.
   */
  void injectLockScreenService(LockScreenService lockScreenService);
}
