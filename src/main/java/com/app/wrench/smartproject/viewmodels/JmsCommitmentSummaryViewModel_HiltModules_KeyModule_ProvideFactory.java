/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> for the KeySet-qualified entry of
 * JmsCommitmentSummaryViewModel. The factory holds no state. Because of that, create() returns one
 * shared instance from a holder class, and get() boxes the value that the static provide()
 * delegates to.
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JmsCommitmentSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JmsCommitmentSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JmsCommitmentSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java class initialization creates this instance lazily and thread-safely, on the first
     * access to InstanceHolder from create().
     */
    private static final JmsCommitmentSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JmsCommitmentSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
