package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to be installed in the {@link
 * com.app.wrench.smartproject.CreateNcrTabActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateNcrTabActivity.class)
@GeneratedEntryPoint
public interface CreateNcrTabActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the injectee.
   */
  void injectCreateNcrTabActivity(CreateNcrTabActivity createNcrTabActivity);
}
