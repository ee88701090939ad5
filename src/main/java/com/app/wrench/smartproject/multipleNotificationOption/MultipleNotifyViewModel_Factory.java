/*
 * Dagger factory that builds MultipleNotifyViewModel from two provided API interfaces. get() asks
 * each provider for an instance and passes both to newInstance, so every call yields a new view
 * model. create() and newInstance() let callers build the factory or the view model directly.
 */
package com.app.wrench.smartproject.multipleNotificationOption;

import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleNotifyViewModel_Factory implements Factory<MultipleNotifyViewModel> {
  private final Provider<NucleusInterfaceNew> nuclusApiProvider;

  private final Provider<ApiInterface> apiProvider;

  public MultipleNotifyViewModel_Factory(Provider<NucleusInterfaceNew> nuclusApiProvider,
      Provider<ApiInterface> apiProvider) {
    this.nuclusApiProvider = nuclusApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MultipleNotifyViewModel get() {
    // Arguments are evaluated left to right, so nuclusApiProvider is queried before apiProvider.
    return newInstance(nuclusApiProvider.get(), apiProvider.get());
  }

  public static MultipleNotifyViewModel_Factory create(
      Provider<NucleusInterfaceNew> nuclusApiProvider, Provider<ApiInterface> apiProvider) {
    return new MultipleNotifyViewModel_Factory(nuclusApiProvider, apiProvider);
  }

  public static MultipleNotifyViewModel newInstance(NucleusInterfaceNew nuclusApi,
      ApiInterface api) {
    return new MultipleNotifyViewModel(nuclusApi, api);
  }
}
