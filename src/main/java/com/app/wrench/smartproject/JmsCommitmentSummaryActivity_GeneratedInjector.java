/*
 * Declares the Hilt activity-component entry point whose one method injects the members of a
 * JmsCommitmentSummaryActivity; OriginatingElement records that activity as the class it belongs
 * to.
 */
package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JmsCommitmentSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JmsCommitmentSummaryActivity_GeneratedInjector {
  void injectJmsCommitmentSummaryActivity(JmsCommitmentSummaryActivity jmsCommitmentSummaryActivity);
}
