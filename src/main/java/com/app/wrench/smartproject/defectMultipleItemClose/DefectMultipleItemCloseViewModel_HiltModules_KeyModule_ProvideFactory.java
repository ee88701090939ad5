/*
 * Factory for the KeyModule boolean: get and provide both delegate to
 * DefectMultipleItemCloseViewModel_HiltModules.KeyModule.provide, and create hands back one shared
 * instance.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DefectMultipleItemCloseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DefectMultipleItemCloseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the single instance is created once,
    // under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DefectMultipleItemCloseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DefectMultipleItemCloseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefectMultipleItemCloseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
