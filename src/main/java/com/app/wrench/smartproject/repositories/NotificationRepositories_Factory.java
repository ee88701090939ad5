/*
 * Supplies NotificationRepositories objects to Dagger. The factory stores a provider for
 * ApiInterfaceNew and one for NucleusInterfaceNew. get turns them into a repository by resolving
 * each provider and passing the results to newInstance, the constructor wrapper.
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
public final class NotificationRepositories_Factory implements Factory<NotificationRepositories> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  @Override
  public NotificationRepositories get() {
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public NotificationRepositories_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  /**
   * Static entry point that only wraps the two providers in a new factory. Nothing is resolved
   * until get is called, so a provider is not touched here.
   */
  public static NotificationRepositories_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new NotificationRepositories_Factory(apiProvider, nucleusApiProvider);
  }

  public static NotificationRepositories newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new NotificationRepositories(apiInterface, nucleusApiInterface);
  }
}
