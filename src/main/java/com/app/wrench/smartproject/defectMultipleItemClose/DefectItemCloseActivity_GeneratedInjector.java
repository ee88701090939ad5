/*
 * Hilt entry point on the activity component whose single method injects a
 * DefectItemCloseActivity; Hilt_DefectItemCloseActivity casts its generated component to this type
 * to call it.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DefectItemCloseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface DefectItemCloseActivity_GeneratedInjector {
  void injectDefectItemCloseActivity(DefectItemCloseActivity defectItemCloseActivity);
}
