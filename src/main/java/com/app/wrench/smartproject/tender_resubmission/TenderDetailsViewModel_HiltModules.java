/*
 * Registers TenderDetailsViewModel with Hilt through two modules that use the same LazyClassKey.
 * BindsModule, installed in the view-model component, adds the instance to the view-model map
 * under its class. KeyModule, installed in the activity-retained component, adds a true flag under
 * that same key to the key set.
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
    topLevelClass = TenderDetailsViewModel.class
)
public final class TenderDetailsViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules only.
   */
  private TenderDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TenderDetailsViewModel.class)
    public abstract ViewModel binds(TenderDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TenderDetailsViewModel.class)
    public static boolean provide() {
      // Always true; this is the value stored under TenderDetailsViewModel's class key.
      return true;
    }
  }
}
