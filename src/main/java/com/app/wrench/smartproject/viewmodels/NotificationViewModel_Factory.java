/*
 * Supplies NotificationViewModel instances to Dagger. The factory stores a provider for the
 * notification repository, and each get() requests a repository from it and passes it to
 * newInstance, which invokes the view model constructor. create() and the constructor only store
 * the provider.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.repositories.NotificationRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepositories> repositoryProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // A new view model is built every time. Whether two view models share a repository depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepositories> repositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepositories repository) {
    return new NotificationViewModel(repository);
  }
}
