/*
 * Declares a Hilt entry point in the activity component, through which a Workflow instance
 * receives its injected fields.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Workflow.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Workflow_GeneratedInjector {
  void injectWorkflow(Workflow workflow);
}
