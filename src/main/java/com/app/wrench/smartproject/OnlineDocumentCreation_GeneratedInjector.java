/*
 * Hilt entry point installed in the activity component, through which an OnlineDocumentCreation
 * activity has that component fill its injected fields.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineDocumentCreation.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnlineDocumentCreation_GeneratedInjector {
  void injectOnlineDocumentCreation(OnlineDocumentCreation onlineDocumentCreation);
}
