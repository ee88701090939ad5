/*
 * Hilt entry point installed in the activity component, declaring the method Hilt uses to inject
 * members into a JmsAttachmentActivity; OriginatingElement ties it to that activity class.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsAttachmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsAttachmentActivity_GeneratedInjector {
  void injectJmsAttachmentActivity(JmsAttachmentActivity jmsAttachmentActivity);
}
