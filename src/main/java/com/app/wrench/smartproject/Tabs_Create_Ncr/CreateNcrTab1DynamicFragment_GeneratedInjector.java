/*
 * Hilt entry point installed in the fragment component: the generated component implements this
 * interface and calls its one method to inject the fields of a CreateNcrTab1DynamicFragment.
 */
package com.app.wrench.smartproject.Tabs_Create_Ncr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNcrTab1DynamicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateNcrTab1DynamicFragment_GeneratedInjector {
  void injectCreateNcrTab1DynamicFragment(
      CreateNcrTab1DynamicFragment createNcrTab1DynamicFragment);
}
