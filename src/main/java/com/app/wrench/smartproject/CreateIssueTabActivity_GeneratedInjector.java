/*
 * Hilt entry point installed in ActivityComponent and tied by OriginatingElement to
 * CreateIssueTabActivity; its single method performs member injection on an instance of that
 * activity.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateIssueTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateIssueTabActivity_GeneratedInjector {
  void injectCreateIssueTabActivity(CreateIssueTabActivity createIssueTabActivity);
}
