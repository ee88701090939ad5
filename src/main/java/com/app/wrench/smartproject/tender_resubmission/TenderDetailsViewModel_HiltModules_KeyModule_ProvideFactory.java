/*
 * Hands Hilt the key-set entry for TenderDetailsViewModel. get and provide both forward to
 * TenderDetailsViewModel_HiltModules.KeyModule.provide, which returns true. create always returns
 * one stateless instance kept in a nested holder class.
 */
package com.app.wrench.smartproject.tender_resubmission;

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
public final class TenderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TenderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so INSTANCE is built once, lazily,
    // and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TenderDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TenderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TenderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
