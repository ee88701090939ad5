/*
 * Adapts NotificationDetailsViewModel_Factory to the NotificationDetailsViewModelFactory interface
 * declared on the view model. With this adapter, a caller only passes the mail response, and
 * injection fills in the repository. Each static method wraps one new adapter in an
 * InstanceFactory, so the returned provider keeps handing back that same adapter. The two methods
 * differ only in their declared Provider type, javax.inject or dagger.internal.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationDetailsViewModel_NotificationDetailsViewModelFactory_Impl implements NotificationDetailsViewModel.NotificationDetailsViewModelFactory {
  private final NotificationDetailsViewModel_Factory delegateFactory;

  NotificationDetailsViewModel_NotificationDetailsViewModelFactory_Impl(
      NotificationDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationDetailsViewModel create(NotificationMailResponse mResponse) {
    // Each call yields a new view model, and the adapter keeps no per-call state.
    return delegateFactory.get(mResponse);
  }

  public static Provider<NotificationDetailsViewModel.NotificationDetailsViewModelFactory> create(
      NotificationDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationDetailsViewModel_NotificationDetailsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationDetailsViewModel.NotificationDetailsViewModelFactory> createFactoryProvider(
      NotificationDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationDetailsViewModel_NotificationDetailsViewModelFactory_Impl(delegateFactory));
  }
}
