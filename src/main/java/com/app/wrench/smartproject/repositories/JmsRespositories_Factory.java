/*
 * Dagger factory that creates JmsRespositories from an ApiInterfaceNew and a NucleusInterfaceNew.
 * The providers are captured once at construction. get resolves them in field order and delegates
 * to newInstance, which is where this file calls the JmsRespositories constructor.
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
public final class JmsRespositories_Factory implements Factory<JmsRespositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  @Override
  public JmsRespositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public JmsRespositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static JmsRespositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new JmsRespositories_Factory(apiProvider, nucleusApiProvider);
  }

  /**
   * Static, so callers that already hold API objects can build a JmsRespositories without a
   * factory. get uses it too, so both routes construct the repository the same way.
   */
  public static JmsRespositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new JmsRespositories(apiInterface, nucleusApiInterface);
  }
}
