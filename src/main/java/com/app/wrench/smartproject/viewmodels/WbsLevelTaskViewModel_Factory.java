/*
 * Creates WbsLevelTaskViewModel objects from a WbsRepositories supplied by a Provider. Since
 * nothing else is needed, the class implements Factory, and get takes no arguments. newInstance
 * builds one from a repository the caller already has.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.repositories.WbsRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WbsLevelTaskViewModel_Factory implements Factory<WbsLevelTaskViewModel> {
  /**
   * Asked for a repository once per get, so nothing is fetched until a view model is needed.
   */
  private final Provider<WbsRepositories> repositoryProvider;

  public WbsLevelTaskViewModel_Factory(Provider<WbsRepositories> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WbsLevelTaskViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WbsLevelTaskViewModel_Factory create(Provider<WbsRepositories> repositoryProvider) {
    return new WbsLevelTaskViewModel_Factory(repositoryProvider);
  }

  public static WbsLevelTaskViewModel newInstance(WbsRepositories repository) {
    return new WbsLevelTaskViewModel(repository);
  }
}
