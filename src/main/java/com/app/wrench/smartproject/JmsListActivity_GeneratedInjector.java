/*
 * Hilt entry point on the activity component whose single method injects the members of a
 * JmsListActivity, tied to that class by OriginatingElement.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsListActivity_GeneratedInjector {
  void injectJmsListActivity(JmsListActivity jmsListActivity);
}
