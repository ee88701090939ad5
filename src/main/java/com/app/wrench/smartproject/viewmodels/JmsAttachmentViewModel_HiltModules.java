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

@OriginatingElement(topLevelClass = JmsAttachmentViewModel.class)
public final class JmsAttachmentViewModel_HiltModules {
  private JmsAttachmentViewModel_HiltModules() {
  }

  /**
   * Adds only the class key to the activity-retained component, which marks JmsAttachmentViewModel
   * as injectable without building it.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JmsAttachmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps JmsAttachmentViewModel to ViewModel under the same class key as KeyModule; the two keys
   * must agree for lookup.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JmsAttachmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JmsAttachmentViewModel vm);
  }
}
