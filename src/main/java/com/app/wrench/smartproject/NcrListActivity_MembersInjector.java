/*
 * Fills NcrListActivity's defectNcrStatusUpdateValidator field from a Provider. create wraps the
 * provider in a new injector. Each injectMembers call asks the provider for a validator and
 * assigns it through the static helper. Code that already has a validator can also call that
 * helper directly.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NcrListActivity_MembersInjector implements MembersInjector<NcrListActivity> {
  /**
   * Queried once per injected activity. Whether activities share one validator depends on how the
   * provider's binding is scoped.
   */
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public NcrListActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<NcrListActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new NcrListActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(NcrListActivity instance) {
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.NcrListActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(NcrListActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    // The field is assigned directly from this class, so it must not be private.
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
