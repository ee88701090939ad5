/*
 * Registers OverTimeRequestViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, puts the injected instance into a ViewModel map keyed by class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set. Private constructors keep
 * both holders and the outer class uninstantiated.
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
    topLevelClass = OverTimeRequestViewModel.class
)
public final class OverTimeRequestViewModel_HiltModules {
    private OverTimeRequestViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(OverTimeRequestViewModel.class)
        public abstract ViewModel binds(OverTimeRequestViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(OverTimeRequestViewModel.class)
        public static boolean provide() {
            // Constant true, so entries in the key set differ only by their class key.
            return true;
        }
    }
}
