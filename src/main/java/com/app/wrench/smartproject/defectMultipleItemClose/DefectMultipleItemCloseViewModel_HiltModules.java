/*
 * Pair of Hilt modules that registers DefectMultipleItemCloseViewModel with Hilt's view model
 * lookup. BindsModule maps the class key to the view model instance in the view model component.
 * KeyModule adds the same class key to the key set in the activity-retained component.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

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
    topLevelClass = DefectMultipleItemCloseViewModel.class
)
public final class DefectMultipleItemCloseViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two modules.
   */
  private DefectMultipleItemCloseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DefectMultipleItemCloseViewModel.class)
    public abstract ViewModel binds(DefectMultipleItemCloseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DefectMultipleItemCloseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this key set, and the boolean is always true.
      return true;
    }
  }
}
