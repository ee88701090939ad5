/*
 * Dagger factory that builds a DefectNcrStatusUpdateValidator from a provider of ApiInterfaceNew.
 * get() asks the provider for an API instance on each call and passes it to newInstance, so each
 * call returns a new validator, while create() only wraps the provider.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefectNcrStatusUpdateValidator_Factory implements Factory<DefectNcrStatusUpdateValidator> {
  private final Provider<ApiInterfaceNew> apiProvider;

  public DefectNcrStatusUpdateValidator_Factory(Provider<ApiInterfaceNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefectNcrStatusUpdateValidator get() {
    return newInstance(apiProvider.get());
  }

  public static DefectNcrStatusUpdateValidator_Factory create(
      Provider<ApiInterfaceNew> apiProvider) {
    return new DefectNcrStatusUpdateValidator_Factory(apiProvider);
  }

  public static DefectNcrStatusUpdateValidator newInstance(ApiInterfaceNew api) {
    return new DefectNcrStatusUpdateValidator(api);
  }
}
