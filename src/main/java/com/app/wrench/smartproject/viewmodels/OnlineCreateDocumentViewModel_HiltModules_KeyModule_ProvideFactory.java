/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the KeySet-qualified entry of
 * OnlineCreateDocumentViewModel. With no fields to vary, create() returns one shared instance
 * stored in a lazily initialized holder class. get() boxes the constant returned by the static
 * provide().
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineCreateDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineCreateDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineCreateDocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, the first time InstanceHolder is referenced from
     * create().
     */
    private static final OnlineCreateDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineCreateDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
