/*
 * Implements StatusHistoryFragmentViewModel.StatusHistoryViewModelFactory by passing each
 * create(typeDefect) call to a StatusHistoryFragmentViewModel_Factory, which supplies the
 * repository. The two static methods differ only in the Provider type they return. Each wraps a
 * new impl in InstanceFactory, so every get on that provider returns the same impl.
 */
package com.app.wrench.smartproject.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusHistoryFragmentViewModel_StatusHistoryViewModelFactory_Impl implements StatusHistoryFragmentViewModel.StatusHistoryViewModelFactory {
  private final StatusHistoryFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code elsewhere gets an impl only through the static create or
   * createFactoryProvider.
   */
  StatusHistoryFragmentViewModel_StatusHistoryViewModelFactory_Impl(StatusHistoryFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatusHistoryFragmentViewModel create(int typeDefect) {
    return delegateFactory.get(typeDefect);
  }

  public static Provider<StatusHistoryFragmentViewModel.StatusHistoryViewModelFactory> create(StatusHistoryFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusHistoryFragmentViewModel_StatusHistoryViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, typed as dagger.internal.Provider for callers that
   * need that interface.
   */
  public static dagger.internal.Provider<StatusHistoryFragmentViewModel.StatusHistoryViewModelFactory> createFactoryProvider(
      StatusHistoryFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusHistoryFragmentViewModel_StatusHistoryViewModelFactory_Impl(delegateFactory));
  }
}
