/*
 * Builds OverTimeRequestViewModel instances. Creation only stores the ApiInterfaceNew provider.
 * Each get asks the provider for an instance and hands it to newInstance, which calls the view
 * model's constructor.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverTimeRequestViewModel_Factory implements Factory<OverTimeRequestViewModel> {
  private final Provider<ApiInterfaceNew> apiProvider;

  public OverTimeRequestViewModel_Factory(Provider<ApiInterfaceNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OverTimeRequestViewModel get() {
    // A new view model on every call. Nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static OverTimeRequestViewModel_Factory create(Provider<ApiInterfaceNew> apiProvider) {
    return new OverTimeRequestViewModel_Factory(apiProvider);
  }

  /**
   * Static, so an already-resolved ApiInterfaceNew can be used directly without going through a
   * provider.
   */
  public static OverTimeRequestViewModel newInstance(ApiInterfaceNew api) {
    return new OverTimeRequestViewModel(api);
  }
}
