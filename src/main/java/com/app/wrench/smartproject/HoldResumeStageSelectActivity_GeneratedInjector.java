/*
 * Entry point installed in the activity component; its single method fills the injectable fields
 * of a given HoldResumeStageSelectActivity instance.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HoldResumeStageSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HoldResumeStageSelectActivity_GeneratedInjector {
  void injectHoldResumeStageSelectActivity(HoldResumeStageSelectActivity holdResumeStageSelectActivity);
}
