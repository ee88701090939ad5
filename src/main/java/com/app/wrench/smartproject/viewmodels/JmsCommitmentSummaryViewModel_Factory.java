/*
 * Supplies JmsCommitmentSummaryViewModel instances to Dagger. The factory keeps a provider for the
 * JMS repository, and each get() asks that provider for a repository and hands it to newInstance,
 * which calls the view model constructor. The static create() and the public constructor only wrap
 * a provider, so no repository is requested until get() runs.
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
public final class JmsCommitmentSummaryViewModel_Factory implements Factory<JmsCommitmentSummaryViewModel> {
  private final Provider<JmsRespositories> repositoryProvider;

  public JmsCommitmentSummaryViewModel_Factory(Provider<JmsRespositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JmsCommitmentSummaryViewModel get() {
    // Each call builds a new view model, and the provider is queried again each time. Whether the
    // repository is shared between view models depends on how the supplied provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static JmsCommitmentSummaryViewModel_Factory create(
      Provider<JmsRespositories> repositoryProvider) {
    return new JmsCommitmentSummaryViewModel_Factory(repositoryProvider);
  }

  public static JmsCommitmentSummaryViewModel newInstance(JmsRespositories repository) {
    return new JmsCommitmentSummaryViewModel(repository);
  }
}
