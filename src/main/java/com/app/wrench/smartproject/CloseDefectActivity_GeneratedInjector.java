/*
 * Hilt entry point, installed in the activity component, whose one method fills the injected
 * fields of a CloseDefectActivity tied to it by the annotation.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseDefectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseDefectActivity_GeneratedInjector {
  void injectCloseDefectActivity(CloseDefectActivity closeDefectActivity);
}
