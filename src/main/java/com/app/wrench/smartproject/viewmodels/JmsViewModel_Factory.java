/*
 * Builds JmsViewModel instances for Dagger from a stored provider of the JMS repository. Each
 * get() pulls one repository from the provider and hands it to newInstance, which calls the view
 * model constructor. create() only wraps a provider in a new factory.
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
public final class JmsViewModel_Factory implements Factory<JmsViewModel> {
  private final Provider<JmsRespositories> repositoryProvider;

  public JmsViewModel_Factory(Provider<JmsRespositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JmsViewModel get() {
    // Each call produces a fresh view model. Repository sharing is decided by the provider's
    // scope, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static JmsViewModel_Factory create(Provider<JmsRespositories> repositoryProvider) {
    return new JmsViewModel_Factory(repositoryProvider);
  }

  public static JmsViewModel newInstance(JmsRespositories repository) {
    return new JmsViewModel(repository);
  }
}
