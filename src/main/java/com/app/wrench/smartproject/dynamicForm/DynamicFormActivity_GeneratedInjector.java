/*
 * Hilt entry point that injects fields into a DynamicFormActivity; Hilt_DynamicFormActivity casts
 * its activity component to this interface to invoke it.
 */
package com.app.wrench.smartproject.dynamicForm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DynamicFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DynamicFormActivity_GeneratedInjector {
  void injectDynamicFormActivity(DynamicFormActivity dynamicFormActivity);
}
