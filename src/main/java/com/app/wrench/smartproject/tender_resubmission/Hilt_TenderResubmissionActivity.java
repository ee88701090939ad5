/*
 * Connects TenderResubmissionActivity to Hilt. The constructor registers a context-available
 * listener that injects the activity's fields once. The component manager is built lazily on first
 * use and shared by injection and by generatedComponent. onCreate prepares the saved-state holder
 * used by Hilt view models, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * parent factory so Hilt can create view models for this activity.
 */
package com.app.wrench.smartproject.tender_resubmission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.app.wrench.smartproject.BaseActivityNavigation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TenderResubmissionActivity extends BaseActivityNavigation implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked locking in componentManager lets other threads see only a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injection runs, so a repeated context callback injects the fields only once.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock for the common case and again inside the lock, so two threads
    // cannot each create a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the application holds a component. Otherwise it stays null,
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras before any
      // view model reads it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_TenderResubmissionActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(/* activity= */ this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder never set the holder because
    // the application holds no component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to the injector interface. The injector takes the concrete
      // TenderResubmissionActivity, so this is cast to that subclass before its fields are filled.
      TenderResubmissionActivity_GeneratedInjector generatedInjector = (TenderResubmissionActivity_GeneratedInjector) generatedComponent();
      TenderResubmissionActivity tenderResubmissionActivity = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectTenderResubmissionActivity(tenderResubmissionActivity);
    }
  }
}
