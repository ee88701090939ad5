/*
 * Registers OnlineCreateDocumentViewModel with Hilt's view model lookup. KeyModule, installed in
 * the activity-retained component, puts the class into the key set of known view models.
 * BindsModule, installed in the view model component, binds the injected instance to the same lazy
 * class key as a ViewModel. Since both modules use the same key, the key set and the binding map
 * refer to the same view model.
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

@OriginatingElement(topLevelClass = OnlineCreateDocumentViewModel.class)
public final class OnlineCreateDocumentViewModel_HiltModules {
  private OnlineCreateDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlineCreateDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a placeholder marker; the lookup depends only on the class key being present.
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
    @LazyClassKey(OnlineCreateDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineCreateDocumentViewModel vm);
  }
}
