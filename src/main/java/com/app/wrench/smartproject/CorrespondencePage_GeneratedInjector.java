/*
 * Entry point installed in the activity component through which Hilt injects a CorrespondencePage;
 * injectCorrespondencePage fills that activity's injected fields.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CorrespondencePage.class
)
public interface CorrespondencePage_GeneratedInjector {
  void injectCorrespondencePage(CorrespondencePage correspondencePage);
}
