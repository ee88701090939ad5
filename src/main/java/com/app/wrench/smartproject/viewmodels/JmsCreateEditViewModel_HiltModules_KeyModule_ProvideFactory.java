/*
 * Exposes KeyModule.provide() as a stateless Factory<Boolean> for the KeySet-qualified entry of
 * JmsCreateEditViewModel. create() returns a single shared instance held in a lazily loaded nested
 * class, and get() boxes the constant returned through the static provide().
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JmsCreateEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JmsCreateEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JmsCreateEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This field is initialized the first time InstanceHolder is touched, and Java class loading
     * makes that initialization thread-safe.
     */
    private static final JmsCreateEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JmsCreateEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
