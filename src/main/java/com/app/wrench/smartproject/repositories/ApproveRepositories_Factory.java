/*
 * Dagger factory that supplies ApproveRepositories objects built from an ApiInterfaceNew and a
 * NucleusInterfaceNew. The two providers passed to create or to the constructor are kept as
 * fields. get asks each provider for a value and hands both to newInstance, which calls the
 * ApproveRepositories constructor.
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
public final class ApproveRepositories_Factory implements Factory<ApproveRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  /**
   * No instance is cached, so each call builds a new ApproveRepositories. Whether the two API
   * objects are shared between repositories depends on what the providers return.
   */
  @Override
  public ApproveRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public ApproveRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static ApproveRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new ApproveRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  public static ApproveRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new ApproveRepositories(apiInterface, nucleusApiInterface);
  }
}
