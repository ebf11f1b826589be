/*
 * Declares the single method that fills MainApp's @Inject fields; the singleton component
 * implements it.
 */
package com.lanvora.headlines.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component. Hilt_MainApp casts that component to this interface to
 * inject the application.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MainApp.class
)
public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
