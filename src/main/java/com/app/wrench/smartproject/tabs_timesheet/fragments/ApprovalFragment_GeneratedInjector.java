/*
 * Entry point in the fragment component. Hilt_ApprovalFragment.injectOnce casts its component to
 * this type to inject an ApprovalFragment's fields.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovalFragment_GeneratedInjector {
    void injectApprovalFragment(ApprovalFragment approvalFragment);
}
