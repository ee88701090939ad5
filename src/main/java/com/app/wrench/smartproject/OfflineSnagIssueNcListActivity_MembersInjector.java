/*
 * Fills the OfflineSnagIssueNcListActivity's injected field. It holds a provider for
 * DefectNcrStatusUpdateValidator and, on injectMembers, takes one instance from it and assigns it
 * to the activity's defectNcrStatusUpdateValidator field. The static create method and the static
 * setter let the DI framework build this injector or set the field directly.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfflineSnagIssueNcListActivity_MembersInjector implements MembersInjector<OfflineSnagIssueNcListActivity> {
  /**
   * Consulted once per injectMembers call; whether each call returns a new validator depends on
   * the binding's scope.
   */
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public OfflineSnagIssueNcListActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<OfflineSnagIssueNcListActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new OfflineSnagIssueNcListActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(OfflineSnagIssueNcListActivity instance) {
    // Fetches the validator at injection time rather than at construction, so the provider is only
    // resolved when an activity is injected.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.OfflineSnagIssueNcListActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(
      OfflineSnagIssueNcListActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    // Writes straight to the field, which must therefore stay non-private and keep this exact name
    // and type.
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
