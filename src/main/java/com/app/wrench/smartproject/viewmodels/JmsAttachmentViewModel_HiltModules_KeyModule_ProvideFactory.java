/*
 * Supplies the Boolean that JmsAttachmentViewModel's KeyModule puts in the map qualified by
 * HiltViewModelMap.KeySet; get and the static provide both reach KeyModule.provide, and create
 * returns one shared instance.
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JmsAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into the Boolean that Factory requires.
    return provide();
  }

  /**
   * Holds no state, so one instance is shared, made on first use through the holder class.
   */
  public static JmsAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // KeyModule.provide always returns true, so this does too.
    return JmsAttachmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JmsAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JmsAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
