/*
 * Hilt entry point, installed in the fragment component, whose single method lets Hilt inject the
 * fields of an EditNcrTab1DynamicFragment.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditNcrTab1DynamicFragment.class
)
public interface EditNcrTab1DynamicFragment_GeneratedInjector {
  void injectEditNcrTab1DynamicFragment(EditNcrTab1DynamicFragment editNcrTab1DynamicFragment);
}
