/*
 * Declares the entry point installed in Hilt's ActivityComponent; that component implements it,
 * and calling injectTenderResubmissionActivity fills the given activity's injected members from
 * the component's bindings.
 */
package com.app.wrench.smartproject.tender_resubmission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TenderResubmissionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TenderResubmissionActivity_GeneratedInjector {
  void injectTenderResubmissionActivity(TenderResubmissionActivity tenderResubmissionActivity);
}
