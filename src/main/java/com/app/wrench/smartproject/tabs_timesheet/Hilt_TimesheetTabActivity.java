/*
 * Injects dependencies into TimesheetTabActivity before its own code runs. The constructor
 * registers a context-available listener that calls injectOnce. injectOnce builds an
 * ActivityComponentManager on first use and asks its component to inject the activity. After
 * super.onCreate, initSavedStateHandleHolder takes the manager's SavedStateHandleHolder so view
 * models can get a SavedStateHandle, and onDestroy clears that holder. The one component manager,
 * created under a lock, is shared by generatedComponent, the holder setup and the view-model
 * factory.
 */
package com.app.wrench.smartproject.tabs_timesheet;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.wrench.smartproject.BaseActivityNavigation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimesheetTabActivity extends BaseActivityNavigation implements
    GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager that another
     * thread published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
    }

    Hilt_TimesheetTabActivity() {
        // Registering here, before any lifecycle callback, means injection runs when the
        // activity's context becomes available during onCreate. Injected fields are therefore set
        // before subclass code that follows super.onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                    injectOnce();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application holds a component manager. Otherwise
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default view-model
            // extras are attached for it to build a SavedStateHandle from.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models come from the component, while other view
        // models still fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        // The flag is set before injecting, so a repeated context callback or a second call does
        // nothing.
        if (!injected) {
            injected = true;
            ((TimesheetTabActivity_GeneratedInjector) generatedComponent()).injectTimesheetTabActivity(UnsafeCasts.<TimesheetTabActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the context listener, and with it injection and
        // manager creation, fires inside that call.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then never assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
