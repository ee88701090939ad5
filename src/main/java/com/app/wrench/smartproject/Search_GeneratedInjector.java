/*
 * Declares the Hilt entry point through which the Search activity receives its injected members.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Search.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Search_GeneratedInjector {
  void injectSearch(Search search);
}
