/*
 * Registers OverTimeViewModel with Hilt's view model lookup through two modules keyed by the view
 * model class. KeyModule, in the activity-retained component, adds the class to the key set of
 * known view models. BindsModule, in the view model component, binds the injected instance under
 * the same key as a ViewModel. Lookup works only because both entries share that key.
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

@OriginatingElement(topLevelClass = OverTimeViewModel.class)
public final class OverTimeViewModel_HiltModules {
  private OverTimeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverTimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry serves only as a marker under the class key; its true value is not used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OverTimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverTimeViewModel vm);
  }
}
