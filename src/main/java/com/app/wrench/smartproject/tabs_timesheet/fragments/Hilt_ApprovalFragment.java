/*
 * Injects ApprovalFragment once it is attached. Both onAttach overloads first wrap the host
 * context, then call injectOnce, which creates a FragmentComponentManager on first use and asks
 * its component to inject the fragment. getContext and onGetLayoutInflater hand out contexts that
 * wrap the host's context together with this fragment, and view models come from a Hilt-aware
 * factory. The wrapper and the context-fix flag are set once and reused. Reattaching to a
 * different activity fails a state check.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApprovalFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. After that it keeps the first wrapper, so later calls return
     * that same object.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read from the host context at the same moment the wrapper is built. When true, getContext
     * returns the stored wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // Passes on the first attach (no wrapper yet) or when reattached to the same activity. A
        // fragment reattached to a new activity fails here instead of keeping a wrapper around the
        // old one.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(
            this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    Hilt_ApprovalFragment() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so only the first attach builds the wrapper and reads the
            // flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // Set before injecting, so the second onAttach overload, which runs alongside the first
        // during attach, does not inject again.
        if (!injected) {
            injected = true;
            ((ApprovalFragment_GeneratedInjector) generatedComponent()).injectApprovalFragment(UnsafeCasts.<ApprovalFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, with the fix enabled, this returns null like the plain Fragment does.
        // With the fix disabled, the wrapper saved at the last attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of itself and this fragment, so inflated views get a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
