/*
 * Hilt entry point installed in the activity component, through which an OverTimeCreationActivity
 * has its injected fields filled by that component.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverTimeCreationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OverTimeCreationActivity_GeneratedInjector {
  void injectOverTimeCreationActivity(OverTimeCreationActivity overTimeCreationActivity);
}
