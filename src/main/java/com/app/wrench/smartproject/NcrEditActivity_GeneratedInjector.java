/*
 * Declares the injection method for NcrEditActivity and installs it in the activity-scoped
 * component, as its annotations specify.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NcrEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NcrEditActivity_GeneratedInjector {
  void injectNcrEditActivity(NcrEditActivity ncrEditActivity);
}
