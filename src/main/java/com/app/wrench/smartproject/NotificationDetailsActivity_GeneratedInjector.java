/*
 * Declares the injection method for NotificationDetailsActivity and installs it in the
 * activity-scoped component, as its annotations specify.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationDetailsActivity_GeneratedInjector {
  void injectNotificationDetailsActivity(NotificationDetailsActivity notificationDetailsActivity);
}
