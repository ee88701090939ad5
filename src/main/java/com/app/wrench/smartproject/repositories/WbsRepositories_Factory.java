/*
 * Dagger factory that builds WbsRepositories from an ApiInterfaceNew and a NucleusInterfaceNew.
 * Both providers are fixed at construction. Each get call resolves them afresh and passes the pair
 * to newInstance, which invokes the WbsRepositories constructor.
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
public final class WbsRepositories_Factory implements Factory<WbsRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  /**
   * Holds no built instance, so repeated calls return different WbsRepositories objects. Whether
   * the underlying API objects are shared is up to the providers.
   */
  @Override
  public WbsRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public WbsRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static WbsRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new WbsRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  public static WbsRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new WbsRepositories(apiInterface, nucleusApiInterface);
  }
}
