/*
 * Hilt entry point, installed in the fragment component, whose single method lets Hilt inject the
 * fields of an EditSnagTab1DynamicFragment.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditSnagTab1DynamicFragment.class
)
public interface EditSnagTab1DynamicFragment_GeneratedInjector {
  void injectEditSnagTab1DynamicFragment(EditSnagTab1DynamicFragment editSnagTab1DynamicFragment);
}
