/*
 * Entry point through which Hilt's activity component fills SendNotificationToMultipleAactivity's
 * injected fields. The activity's base class casts its component to this interface and calls its
 * single method.
 */
package com.app.wrench.smartproject.multipleNotificationOption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for members injection for {@link SendNotificationToMultipleAactivity}.
 */
@OriginatingElement(
    topLevelClass = SendNotificationToMultipleAactivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendNotificationToMultipleAactivity_GeneratedInjector {
  void injectSendNotificationToMultipleAactivity(
      SendNotificationToMultipleAactivity sendNotificationToMultipleAactivity);
}
