/*
 * Dagger factory for the boolean key-set entry of MultipleNotifyViewModel. A single shared
 * instance lives in a nested holder class, so it is created on first use of create(). get() boxes
 * the true returned by KeyModule.provide().
 */
package com.app.wrench.smartproject.multipleNotificationOption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MultipleNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultipleNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultipleNotifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MultipleNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
