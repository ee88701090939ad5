/*
 * Gives CorrespondencePage its Hilt wiring directly on AppCompatActivity. A context-available
 * listener registered in the constructor calls injectOnce during ComponentActivity.onCreate, so
 * fields are ready once super.onCreate returns. generatedComponent and injection both use the
 * single ActivityComponentManager built lazily by componentManager. After onCreate the saved-state
 * holder is fetched from it for a GeneratedComponentManager application, and onDestroy clears that
 * holder. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CorrespondencePage. Injection goes through CorrespondencePage_GeneratedInjector on the
 * activity component held here.
 */
public abstract class Hilt_CorrespondencePage extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; afterwards the same manager serves every call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the listener or any direct call injects fields only the first time.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field publishes a fully built manager, and the lock
    // keeps it to a single instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_CorrespondencePage() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires at the start of ComponentActivity.onCreate, so injected fields are ready
    // once super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Not set when the application is not a GeneratedComponentManager, hence the null check in
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The creation extras are applied only to an invalid holder; a valid holder is left as it
      // is.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Flag first, then injection, so a reentrant call sees true and does nothing.
      injected = true;
      ((CorrespondencePage_GeneratedInjector) generatedComponent()).injectCorrespondencePage(UnsafeCasts.<CorrespondencePage>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, which is where the listener has injected the fields.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
