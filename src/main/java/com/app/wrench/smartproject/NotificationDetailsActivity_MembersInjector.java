/*
 * Fills NotificationDetailsActivity's notificationViewModelFactory field with the factory its view
 * model is built from. create wraps a Provider of that factory. injectMembers asks the provider
 * for a factory once per activity instance and hands it to the static setter, which assigns the
 * field directly.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.viewmodels.NotificationDetailsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDetailsActivity_MembersInjector implements MembersInjector<NotificationDetailsActivity> {
  private final Provider<NotificationDetailsViewModel.NotificationDetailsViewModelFactory> notificationViewModelFactoryProvider;

  public NotificationDetailsActivity_MembersInjector(
      Provider<NotificationDetailsViewModel.NotificationDetailsViewModelFactory> notificationViewModelFactoryProvider) {
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationDetailsActivity> create(
      Provider<NotificationDetailsViewModel.NotificationDetailsViewModelFactory> notificationViewModelFactoryProvider) {
    return new NotificationDetailsActivity_MembersInjector(notificationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsActivity instance) {
    // The factory is fetched at injection time, so it is in place before the activity builds its
    // view model from it.
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.NotificationDetailsActivity.notificationViewModelFactory")
  public static void injectNotificationViewModelFactory(NotificationDetailsActivity instance,
      NotificationDetailsViewModel.NotificationDetailsViewModelFactory notificationViewModelFactory) {
    // Direct field assignment means the field must stay non-private.
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }
}
