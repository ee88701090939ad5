/*
 * Hilt entry point installed in the fragment component: the generated component implements this
 * interface and uses its one method to inject the fields of a CreateIssueTab1DynamicFragment.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateIssueTab1DynamicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateIssueTab1DynamicFragment_GeneratedInjector {
  void injectCreateIssueTab1DynamicFragment(
      CreateIssueTab1DynamicFragment createIssueTab1DynamicFragment);
}
