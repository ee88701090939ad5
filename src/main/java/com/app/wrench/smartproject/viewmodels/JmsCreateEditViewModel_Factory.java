/*
 * Supplies JmsCreateEditViewModel instances to Dagger. The factory holds a provider for the JMS
 * repository, and each get() pulls a repository from it and passes it to newInstance, which calls
 * the view model constructor. create() and the constructor only store the provider and request
 * nothing yet.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.repositories.JmsRespositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JmsCreateEditViewModel_Factory implements Factory<JmsCreateEditViewModel> {
  private final Provider<JmsRespositories> repositoryProvider;

  public JmsCreateEditViewModel_Factory(Provider<JmsRespositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JmsCreateEditViewModel get() {
    // A new view model is returned on every call. Whether the repository is shared depends on the
    // scope of the supplied provider.
    return newInstance(repositoryProvider.get());
  }

  public static JmsCreateEditViewModel_Factory create(
      Provider<JmsRespositories> repositoryProvider) {
    return new JmsCreateEditViewModel_Factory(repositoryProvider);
  }

  public static JmsCreateEditViewModel newInstance(JmsRespositories repository) {
    return new JmsCreateEditViewModel(repository);
  }
}
