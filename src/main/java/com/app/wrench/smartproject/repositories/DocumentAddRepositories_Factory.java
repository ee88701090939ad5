/*
 * Produces DocumentAddRepositories instances for Dagger from two stored providers, one for each
 * API interface. create and the constructor only keep the providers. The work happens in get,
 * which resolves both dependencies at call time and forwards them to newInstance.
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
public final class DocumentAddRepositories_Factory implements Factory<DocumentAddRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  /**
   * The factory has no field holding a built repository, so every get returns a fresh
   * DocumentAddRepositories, each holding whatever instances the providers yield at that moment.
   */
  @Override
  public DocumentAddRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public DocumentAddRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static DocumentAddRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new DocumentAddRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  public static DocumentAddRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new DocumentAddRepositories(apiInterface, nucleusApiInterface);
  }
}
