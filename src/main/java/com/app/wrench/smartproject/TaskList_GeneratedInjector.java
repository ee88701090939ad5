/*
 * Hilt entry point, installed in the activity component, that exposes one method for injecting the
 * members of a TaskList activity.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TaskList.class
)
@GeneratedEntryPoint
@InstallIn(
   value = ActivityComponent.class
)
public interface TaskList_GeneratedInjector {
    void injectTaskList(TaskList taskList);
}
