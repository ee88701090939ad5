/*
 * Entry point installed in FragmentComponent: Hilt_TaskDefectNcFragment casts its component to
 * this type and calls injectTaskDefectNcFragment to fill the fragment's injected fields.
 */
package com.app.wrench.smartproject.Tabs_Task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskDefectNcFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskDefectNcFragment_GeneratedInjector {
  void injectTaskDefectNcFragment(TaskDefectNcFragment taskDefectNcFragment);
}
