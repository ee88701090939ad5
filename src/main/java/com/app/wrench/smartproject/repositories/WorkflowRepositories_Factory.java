/*
 * Creates WorkflowRepositories for Dagger out of an ApiInterfaceNew and a NucleusInterfaceNew.
 * create or the constructor stores the two providers. get resolves them each time it runs and
 * forwards the values to newInstance, which calls the WorkflowRepositories constructor.
 */
package com.app.wrench.smartproject.repositories;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowRepositories_Factory implements Factory<WorkflowRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  @Override
  public WorkflowRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public WorkflowRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static WorkflowRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new WorkflowRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  /**
   * Static constructor wrapper that takes API objects that are already resolved, so code holding
   * them can build a WorkflowRepositories without providers. get delegates here as well.
   */
  public static WorkflowRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new WorkflowRepositories(apiInterface, nucleusApiInterface);
  }
}
