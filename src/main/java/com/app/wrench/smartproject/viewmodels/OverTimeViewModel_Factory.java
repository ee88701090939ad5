/*
 * Builds OverTimeViewModel instances for Dagger from two stored providers, one for the new API
 * interface and one for the approve repository. Each get() asks both providers for a value and
 * passes them to newInstance, which calls the view model constructor. create() and the constructor
 * only store the providers and request nothing until get() runs.
 */
package com.app.wrench.smartproject.viewmodels;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;
import com.app.wrench.smartproject.repositories.ApproveRepositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverTimeViewModel_Factory implements Factory<OverTimeViewModel> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<ApproveRepositories> repositoryProvider;

  public OverTimeViewModel_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<ApproveRepositories> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OverTimeViewModel get() {
    // Arguments are resolved in constructor order, API first and then repository, and both
    // providers are queried again on each call, so each view model is new. Whether the API or
    // repository objects are shared depends on the providers' scopes.
    return newInstance(apiProvider.get(), repositoryProvider.get());
  }

  public static OverTimeViewModel_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<ApproveRepositories> repositoryProvider) {
    return new OverTimeViewModel_Factory(apiProvider, repositoryProvider);
  }

  public static OverTimeViewModel newInstance(ApiInterfaceNew api,
      ApproveRepositories repository) {
    return new OverTimeViewModel(api, repository);
  }
}
