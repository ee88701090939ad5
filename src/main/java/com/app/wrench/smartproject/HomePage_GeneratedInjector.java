/*
 * Activity-component entry point whose only method injects the fields of the HomePage instance
 * passed to it.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePage.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomePage_GeneratedInjector {
  void injectHomePage(HomePage homePage);
}
