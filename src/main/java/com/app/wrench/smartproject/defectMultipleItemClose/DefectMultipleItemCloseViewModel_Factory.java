/*
 * Dagger factory that builds DefectMultipleItemCloseViewModel from two API interfaces. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor with
 * nuclusApi first and api second.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefectMultipleItemCloseViewModel_Factory implements Factory<DefectMultipleItemCloseViewModel> {
  // Provider for the first constructor argument. Both providers are stored as given and only read
  // in get.
  private final Provider<NucleusInterfaceNew> nuclusApiProvider;

  private final Provider<ApiInterfaceNew> apiProvider;

  public DefectMultipleItemCloseViewModel_Factory(Provider<NucleusInterfaceNew> nuclusApiProvider,
      Provider<ApiInterfaceNew> apiProvider) {
    this.nuclusApiProvider = nuclusApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DefectMultipleItemCloseViewModel get() {
    // Constructs a new view model on every call; this factory keeps no instance.
    return newInstance(nuclusApiProvider.get(), apiProvider.get());
  }

  public static DefectMultipleItemCloseViewModel_Factory create(
      Provider<NucleusInterfaceNew> nuclusApiProvider, Provider<ApiInterfaceNew> apiProvider) {
    return new DefectMultipleItemCloseViewModel_Factory(nuclusApiProvider, apiProvider);
  }

  public static DefectMultipleItemCloseViewModel newInstance(NucleusInterfaceNew nuclusApi,
      ApiInterfaceNew api) {
    return new DefectMultipleItemCloseViewModel(nuclusApi, api);
  }
}
