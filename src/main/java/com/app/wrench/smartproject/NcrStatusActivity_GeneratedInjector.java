/*
 * Declares the injection method for NcrStatusActivity and installs it in the activity-scoped
 * component, as its annotations specify.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NcrStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NcrStatusActivity_GeneratedInjector {
  void injectNcrStatusActivity(NcrStatusActivity ncrStatusActivity);
}
