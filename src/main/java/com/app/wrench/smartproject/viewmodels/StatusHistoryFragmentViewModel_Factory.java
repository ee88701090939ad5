/*
 * Builds StatusHistoryFragmentViewModel objects, which need a DefectNcrRepositories and an int
 * typeDefect known only at call time. Because of that argument, the class does not implement
 * Factory, and its get takes the int. newInstance builds a view model from values already in hand.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.repositories.DefectNcrRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusHistoryFragmentViewModel_Factory {
  /**
   * Kept as a Provider so a repository is fetched only when a view model is built.
   */
  private final Provider<DefectNcrRepositories> repositoryProvider;

  public StatusHistoryFragmentViewModel_Factory(Provider<DefectNcrRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static StatusHistoryFragmentViewModel_Factory create(Provider<DefectNcrRepositories> repositoryProvider) {
    return new StatusHistoryFragmentViewModel_Factory(repositoryProvider);
  }

  public static StatusHistoryFragmentViewModel newInstance(DefectNcrRepositories repository,
      int typeDefect) {
    return new StatusHistoryFragmentViewModel(repository, typeDefect);
  }

  /**
   * Asks repositoryProvider on every call, so each view model gets whatever that provider returns
   * at that moment.
   */
  public StatusHistoryFragmentViewModel get(int typeDefect) {
    return newInstance(repositoryProvider.get(), typeDefect);
  }
}
