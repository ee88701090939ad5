/*
 * Registers MultipleNotifyViewModel with Hilt's view model support through two Dagger modules. One
 * binds the view model into the map used by ViewModelComponent; the other adds its class key to a
 * key set in ActivityRetainedComponent. Both are keyed lazily by class.
 */
package com.app.wrench.smartproject.multipleNotificationOption;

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
    topLevelClass = MultipleNotifyViewModel.class
)
public final class MultipleNotifyViewModel_HiltModules {
  /**
   * Private constructors, here and in both modules, keep these classes from being instantiated;
   * Dagger uses only their annotated members.
   */
  private MultipleNotifyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultipleNotifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultipleNotifyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultipleNotifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is always true.
      return true;
    }
  }
}
