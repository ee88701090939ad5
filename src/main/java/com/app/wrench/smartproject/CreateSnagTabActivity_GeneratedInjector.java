package com.app.wrench.smartproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to be installed in the {@link
 * com.app.wrench.smartproject.CreateSnagTabActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateSnagTabActivity.class)
@GeneratedEntryPoint
public interface CreateSnagTabActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the injectee.
   */
  void injectCreateSnagTabActivity(CreateSnagTabActivity createSnagTabActivity);
}
