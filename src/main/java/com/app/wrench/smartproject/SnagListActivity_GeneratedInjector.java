/*
 * Hilt entry point in the activity component whose injectSnagListActivity method supplies a
 * SnagListActivity instance's injected members.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SnagListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SnagListActivity_GeneratedInjector {
  void injectSnagListActivity(SnagListActivity snaglistActivity);
}
