/*
 * Hands Hilt the key-set entry for TimesheetCommonViewModel. get and provide both forward to
 * TimesheetCommonViewModel_HiltModules.KeyModule.provide, which returns true. create returns one
 * stateless instance held in a nested class, so no call allocates a new factory.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimesheetCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimesheetCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first access, which builds INSTANCE once and
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimesheetCommonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimesheetCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimesheetCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
