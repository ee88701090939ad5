/*
 * Hilt entry point installed in the singleton component, through which Hilt injects
 * MyApplication's dependencies by calling injectMyApplication.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyApplication.class
)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication MyApplication);
}
