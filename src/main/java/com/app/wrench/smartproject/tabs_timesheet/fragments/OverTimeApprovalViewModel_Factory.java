/*
 * Builds OverTimeApprovalViewModel instances. The constructor and create only keep the
 * ApiInterfaceNew provider. get takes an instance from it and passes it to newInstance, which
 * calls the view model's constructor.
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
public final class OverTimeApprovalViewModel_Factory implements Factory<OverTimeApprovalViewModel> {
  private final Provider<ApiInterfaceNew> apiProvider;

  public OverTimeApprovalViewModel_Factory(Provider<ApiInterfaceNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OverTimeApprovalViewModel get() {
    // Every get call builds a new view model. This class keeps no instance between calls.
    return newInstance(apiProvider.get());
  }

  public static OverTimeApprovalViewModel_Factory create(Provider<ApiInterfaceNew> apiProvider) {
    return new OverTimeApprovalViewModel_Factory(apiProvider);
  }

  /**
   * Static, so callers holding an ApiInterfaceNew can build the view model without a provider.
   */
  public static OverTimeApprovalViewModel newInstance(ApiInterfaceNew api) {
    return new OverTimeApprovalViewModel(api);
  }
}
