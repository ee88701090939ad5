/*
 * Supplies OnlineCreateDocumentViewModel instances to Dagger. The factory holds a provider for the
 * document-add repository. Each get() pulls a repository from that provider and passes it to
 * newInstance, which calls the view model constructor. The static create() only wraps a provider
 * in a new factory, so nothing is resolved until get() runs.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.repositories.DocumentAddRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCreateDocumentViewModel_Factory implements Factory<OnlineCreateDocumentViewModel> {
  private final Provider<DocumentAddRepositories> repositoryProvider;

  public OnlineCreateDocumentViewModel_Factory(
      Provider<DocumentAddRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineCreateDocumentViewModel get() {
    // Every call returns a new view model. Reuse of the repository depends on how the given
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineCreateDocumentViewModel_Factory create(
      Provider<DocumentAddRepositories> repositoryProvider) {
    return new OnlineCreateDocumentViewModel_Factory(repositoryProvider);
  }

  public static OnlineCreateDocumentViewModel newInstance(DocumentAddRepositories repository) {
    return new OnlineCreateDocumentViewModel(repository);
  }
}
