/*
 * Dagger factory for DefectNcrRepositories, which takes an ApiInterfaceNew and a
 * NucleusInterfaceNew. The providers given to create are stored unchanged. Each get call draws one
 * value from apiProvider, then one from nucleusApiProvider, and passes them to newInstance.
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
public final class DefectNcrRepositories_Factory implements Factory<DefectNcrRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  @Override
  public DefectNcrRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public DefectNcrRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static DefectNcrRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new DefectNcrRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  /**
   * Calls the constructor directly with objects the caller already holds, without going through
   * the providers. get also goes through here, so both paths build repositories the same way.
   */
  public static DefectNcrRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new DefectNcrRepositories(apiInterface, nucleusApiInterface);
  }
}
