/*
 * Registers JmsCommitmentSummaryViewModel with Hilt's view model lookup through two nested Dagger
 * modules. KeyModule, installed in the activity-retained component, adds the class to the key set
 * that marks it as a known view model. BindsModule, installed in the view model component, maps
 * the same class key to the injected instance, typed as ViewModel. Both modules use the same lazy
 * class key, so the key set entry and the binding map entry match.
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

@OriginatingElement(topLevelClass = JmsCommitmentSummaryViewModel.class)
public final class JmsCommitmentSummaryViewModel_HiltModules {
  /**
   * A private constructor stops the holder class from being instantiated outside itself; it only
   * groups the two modules.
   */
  private JmsCommitmentSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JmsCommitmentSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; what counts is that an entry exists under this class
      // key.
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
    @LazyClassKey(JmsCommitmentSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JmsCommitmentSummaryViewModel vm);
  }
}
