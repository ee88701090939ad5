/*
 * Hilt entry point installed in the activity component. It declares the method that injects the
 * fields of an OfflineSnagIssueNcrStatusUpdateActivity from that component.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OfflineSnagIssueNcrStatusUpdateActivity.class
)
@GeneratedEntryPoint
public interface OfflineSnagIssueNcrStatusUpdateActivity_GeneratedInjector {
  void injectOfflineSnagIssueNcrStatusUpdateActivity(OfflineSnagIssueNcrStatusUpdateActivity offlineSnagIssueNcrStatusUpdateActivity);
}
