/*
 * Builds NotificationDetailsViewModel from an injected notification repository plus a
 * NotificationMailResponse that the caller supplies at creation time. Because get() needs that
 * argument, this class does not implement Factory.
 * NotificationDetailsViewModel_NotificationDetailsViewModelFactory_Impl calls get() when its
 * create(mResponse) is invoked.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.repositories.NotificationRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDetailsViewModel_Factory {
  private final Provider<NotificationRepositories> repositoryProvider;

  public NotificationDetailsViewModel_Factory(
      Provider<NotificationRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public NotificationDetailsViewModel get(NotificationMailResponse  mResponse) {
    // On each call a repository is pulled from the provider and passed, together with mResponse
    // unchanged, to the view model constructor.
    return newInstance(repositoryProvider.get(), mResponse);
  }

  public static NotificationDetailsViewModel_Factory create(
      Provider<NotificationRepositories> repositoryProvider) {
    return new NotificationDetailsViewModel_Factory(repositoryProvider);
  }

  public static NotificationDetailsViewModel newInstance(NotificationRepositories repository,
      NotificationMailResponse mResponse) {
    // Argument order follows the constructor: the injected repository comes first, then the
    // caller's response.
    return new NotificationDetailsViewModel(repository, mResponse);
  }
}
