/*
 * Hilt entry point on the activity component whose single method injects the members of a
 * JmsBoqSummaryActivity, with OriginatingElement naming that activity as its source.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsBoqSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsBoqSummaryActivity_GeneratedInjector {
  void injectJmsBoqSummaryActivity(JmsBoqSummaryActivity jmsBoqSummaryActivity);
}
