/*
 * Hilt entry point installed in the activity component. It exposes the method that injects the
 * fields of an OfflineSnagIssueNcListActivity once that activity's component exists.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OfflineSnagIssueNcListActivity.class
)
@GeneratedEntryPoint
public interface OfflineSnagIssueNcListActivity_GeneratedInjector {
  void injectOfflineSnagIssueNcListActivity(OfflineSnagIssueNcListActivity offlineSnagIssueNcListActivity);
}
