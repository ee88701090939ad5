/*
 * Exposes the boolean from OverTimeViewModel_HiltModules.KeyModule as a Dagger Factory under the
 * HiltViewModelMap.KeySet qualifier. get boxes the result of the static provide, and create hands
 * out one shared instance.
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverTimeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final OverTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
