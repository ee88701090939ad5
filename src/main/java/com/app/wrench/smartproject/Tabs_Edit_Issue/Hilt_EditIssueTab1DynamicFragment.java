/*
 * Gives the issue edit tab fragment a Hilt fragment component and injects its fields once. Both
 * onAttach overloads first build the wrapped component context and then run the injection. The
 * component manager behind generatedComponent is created lazily on first use. getContext and the
 * layout inflater return that wrapped context, so views and lookups resolve through the fragment's
 * component, and view model creation goes through Hilt.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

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

/**
 * Base for EditIssueTab1DynamicFragment that attaches a Hilt component to the fragment and injects
 * its fields once, on first attach.
 */
public abstract class Hilt_EditIssueTab1DynamicFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so the other onAttach overload or a later attach skips
   * injection.
   */
  private boolean injected = false;

  Hilt_EditIssueTab1DynamicFragment() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked test avoids the lock once the manager exists; the locked test keeps two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings({
      "deprecation",
      "AndroidJdkLibsChecker"
  })
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity.
    boolean hasContext = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // componentContext is non-null only after an earlier attach, and attaching to a different
    // activity then fails here because the wrapper still wraps the old one.
    Preconditions.checkState(
        hasContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  private void initializeComponentContext() {
    // Built once from the first attached context; later calls keep the same wrapper and the flag
    // read with it.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EditIssueTab1DynamicFragment_GeneratedInjector) generatedComponent())
          .injectEditIssueTab1DynamicFragment(UnsafeCasts.<EditIssueTab1DynamicFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached the base context is null, and null is returned rather than the
    // stale wrapper unless the flag disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * False until initializeComponentContext reads it, so before the first attach getContext returns
   * null whenever the base context is null.
   */
  private boolean disableGetContextFix;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's default factory to Hilt, which returns the factory used for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated here see the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
