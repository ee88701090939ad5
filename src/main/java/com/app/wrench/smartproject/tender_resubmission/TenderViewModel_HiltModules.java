/*
 * Registers TenderViewModel with Hilt's view model lookup through two modules. BindsModule, in
 * ViewModelComponent, places the constructed TenderViewModel into the ViewModel map under its
 * class key. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set that
 * Hilt consults to tell which classes it creates.
 */
package com.app.wrench.smartproject.tender_resubmission;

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
    topLevelClass = TenderViewModel.class
)
public final class TenderViewModel_HiltModules {
  private TenderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TenderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TenderViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TenderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no data; the map entry's key is what marks the class.
      return true;
    }
  }
}
