/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the dependencies of an EditIssueTab1DynamicFragment instance.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditIssueTab1DynamicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditIssueTab1DynamicFragment_GeneratedInjector {
  void injectEditIssueTab1DynamicFragment(EditIssueTab1DynamicFragment editIssueTab1DynamicFragment);
}
