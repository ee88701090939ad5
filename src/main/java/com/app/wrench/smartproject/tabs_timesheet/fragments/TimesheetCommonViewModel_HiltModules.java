/*
 * Registers TimesheetCommonViewModel with Hilt through two modules that use the same LazyClassKey.
 * BindsModule, installed in the view-model component, adds the instance to the view-model map
 * under its class. KeyModule, installed in the activity-retained component, adds a true flag under
 * the matching key to the key set.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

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
    topLevelClass = TimesheetCommonViewModel.class
)
public final class TimesheetCommonViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules only.
   */
  private TimesheetCommonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TimesheetCommonViewModel.class)
    public abstract ViewModel binds(TimesheetCommonViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TimesheetCommonViewModel.class)
    public static boolean provide() {
      // Always true; this is the value stored under TimesheetCommonViewModel's class key.
      return true;
    }
  }
}
