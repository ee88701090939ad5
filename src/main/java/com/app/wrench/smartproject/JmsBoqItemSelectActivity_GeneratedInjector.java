/*
 * Declares, for Hilt's activity component, the member-injection method for
 * JmsBoqItemSelectActivity; the OriginatingElement annotation links this entry point back to that
 * activity class.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsBoqItemSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsBoqItemSelectActivity_GeneratedInjector {
  void injectJmsBoqItemSelectActivity(JmsBoqItemSelectActivity jmsBoqItemSelectActivity);
}
