/*
 * Supplies the boolean value for the overtime request view model's Hilt key-set map entry by
 * forwarding to its KeyModule's provide method. The factory holds no state, so create always
 * returns one shared instance instead of building a new one.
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
public final class OverTimeRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverTimeRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access, so the JVM builds INSTANCE lazily and only once;
    // every later create call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverTimeRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OverTimeRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverTimeRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
