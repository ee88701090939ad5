/*
 * Declares the activity-component entry point through whose one method a
 * HoldResumeWorkFlowActivity instance has its injectable fields filled.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HoldResumeWorkFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HoldResumeWorkFlowActivity_GeneratedInjector {
  void injectHoldResumeWorkFlowActivity(HoldResumeWorkFlowActivity holdResumeWorkFlowActivity);
}
