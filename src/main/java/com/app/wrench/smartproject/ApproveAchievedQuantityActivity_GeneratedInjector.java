/*
 * Entry-point interface installed in the activity component; Hilt calls its one method to inject
 * dependencies into an ApproveAchievedQuantityActivity instance.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApproveAchievedQuantityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApproveAchievedQuantityActivity_GeneratedInjector {
  void injectApproveAchievedQuantityActivity(ApproveAchievedQuantityActivity approveAchievedQuantityActivity);
}
