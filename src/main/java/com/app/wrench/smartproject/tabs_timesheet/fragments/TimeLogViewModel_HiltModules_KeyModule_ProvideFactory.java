/*
 * Hands Hilt the key-set entry for TimeLogViewModel. Both get and provide forward to
 * TimeLogViewModel_HiltModules.KeyModule.provide, which returns true. create returns one shared
 * instance kept in a nested holder class.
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
public final class TimeLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first use, so the single instance is built lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
