/*
 * Adds Dagger Hilt injection to HomePage, a package-private base over BaseActivityNavigation. A
 * listener set up in the constructor calls injectOnce, which injects the subclass through the
 * component of a lazily built ActivityComponentManager. After super.onCreate, that manager yields
 * a saved-state holder, which onDestroy clears.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for HomePage. Injection goes through HomePage_GeneratedInjector on the activity component
 * held here.
 */
abstract class Hilt_HomePage extends BaseActivityNavigation implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it non-null sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injectOnce to one injection per instance.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // First check without the lock for speed, then check again under the lock, so only one manager
    // is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Registers the listener before onCreate can run.
   */
  Hilt_HomePage() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs early in ComponentActivity.onCreate, so the subclass's fields are filled
    // by the time super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Leaves the holder null unless the Application is a GeneratedComponentManager.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras.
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
    // Hilt's activity factory uses the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call does nothing; the cast throws
      // ClassCastException if the component lacks HomePage_GeneratedInjector.
      injected = true;
      ((HomePage_GeneratedInjector) generatedComponent()).injectHomePage(UnsafeCasts.<HomePage>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Guarded because the holder may never have been set.
      savedStateHandleHolder.clear();
    }
  }
}
