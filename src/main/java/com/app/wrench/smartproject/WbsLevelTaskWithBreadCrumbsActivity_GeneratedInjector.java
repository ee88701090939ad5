/*
 * Declares the entry point through which Hilt's activity component injects
 * WbsLevelTaskWithBreadCrumbsActivity: the component implements
 * injectWbsLevelTaskWithBreadCrumbsActivity to fill that activity's injected fields.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WbsLevelTaskWithBreadCrumbsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WbsLevelTaskWithBreadCrumbsActivity_GeneratedInjector {
  void injectWbsLevelTaskWithBreadCrumbsActivity(
      WbsLevelTaskWithBreadCrumbsActivity wbsLevelTaskWithBreadCrumbsActivity);
}
