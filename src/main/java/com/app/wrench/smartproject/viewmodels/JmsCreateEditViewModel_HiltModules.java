/*
 * Registers JmsCreateEditViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, puts the class into the key set of known view models. BindsModule,
 * in the view model component, maps the same class key to the injected instance as a ViewModel.
 * Because both use an identical lazy class key, the set entry and the binding line up.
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

@OriginatingElement(topLevelClass = JmsCreateEditViewModel.class)
public final class JmsCreateEditViewModel_HiltModules {
  private JmsCreateEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JmsCreateEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry under the class key matters; the value true carries no
      // meaning.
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
    @LazyClassKey(JmsCreateEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JmsCreateEditViewModel vm);
  }
}
