/*
 * Registers WbsLevelTaskViewModel with Hilt through two Dagger modules. BindsModule, in
 * ViewModelComponent, puts the view model into the HiltViewModelMap of ViewModel instances keyed
 * by its class. KeyModule, in ActivityRetainedComponent, adds a true entry under the same class
 * key to the HiltViewModelMap.KeySet map, marking the class as a Hilt view model. Private
 * constructors keep all three classes from being instantiated.
 */
package com.app.wrench.smartproject.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WbsLevelTaskViewModel.class
)
public final class WbsLevelTaskViewModel_HiltModules {
  private WbsLevelTaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(WbsLevelTaskViewModel.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(WbsLevelTaskViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that the key is present; the map entry, not the boolean, is what
     * counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WbsLevelTaskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
