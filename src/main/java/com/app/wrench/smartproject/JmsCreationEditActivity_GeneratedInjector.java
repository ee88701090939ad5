/*
 * Hilt entry point installed in the activity component, exposing the member-injection method for
 * JmsCreationEditActivity and linked to that class through OriginatingElement.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsCreationEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsCreationEditActivity_GeneratedInjector {
  void injectJmsCreationEditActivity(JmsCreationEditActivity jmsCreationEditActivity);
}
