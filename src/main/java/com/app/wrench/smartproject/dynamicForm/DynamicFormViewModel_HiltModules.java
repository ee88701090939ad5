/*
 * Registers DynamicFormViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, places the instance in a map keyed by
 * DynamicFormViewModel.class. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to a key-set map.
 */
package com.app.wrench.smartproject.dynamicForm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DynamicFormViewModel.class
)
public final class DynamicFormViewModel_HiltModules {
  /**
   * Never instantiated, because the outer class only groups the two modules.
   */
  private DynamicFormViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DynamicFormViewModel.class)
    public abstract ViewModel binds(DynamicFormViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DynamicFormViewModel.class)
    public static boolean provide() {
      // Always true; only the key entry matters.
      return true;
    }
  }
}
