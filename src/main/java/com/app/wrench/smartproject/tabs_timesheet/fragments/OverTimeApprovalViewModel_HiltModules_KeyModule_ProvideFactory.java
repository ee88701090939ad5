/*
 * Supplies the key-set entry for OverTimeApprovalViewModel as a Factory<Boolean>. get delegates to
 * provide, which forwards to KeyModule.provide and so returns true. create returns one shared
 * instance.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverTimeApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static OverTimeApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverTimeApprovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on first access, so the single instance is built only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final OverTimeApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverTimeApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
