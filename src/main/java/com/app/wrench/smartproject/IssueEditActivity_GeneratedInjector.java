/*
 * Declares the entry point, installed in the activity-scoped Hilt component, through which Hilt
 * injects dependencies into an IssueEditActivity instance.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IssueEditActivity.class
)
@GeneratedEntryPoint
public interface IssueEditActivity_GeneratedInjector {
  void injectIssueEditActivity(IssueEditActivity issueEditActivity);
}
