/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> qualified with HiltViewModelMap.KeySet.
 * The factory has no state, so create always returns the one shared instance.
 */
package com.app.wrench.smartproject.dynamicForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicFormViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded on the first create call, and JVM class initialization builds
  // INSTANCE exactly once, even across threads.
  private static final class InstanceHolder {
    private static final DynamicFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
