/*
 * Sets the defectNcrStatusUpdateValidator field of an OfflineSnagIssueNcrStatusUpdateActivity from
 * a Provider given at construction. create and the constructor only store that Provider.
 * injectMembers gets a value from it on each call and hands it to the static setter. The setter
 * assigns the field directly, so the field cannot be private, and it can also be called alone to
 * place a chosen validator without any Provider.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OfflineSnagIssueNcrStatusUpdateActivity_MembersInjector implements MembersInjector<OfflineSnagIssueNcrStatusUpdateActivity> {
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public OfflineSnagIssueNcrStatusUpdateActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<OfflineSnagIssueNcrStatusUpdateActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new OfflineSnagIssueNcrStatusUpdateActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(OfflineSnagIssueNcrStatusUpdateActivity instance) {
    // get() is called once per injection, so each activity instance receives whatever the Provider
    // returns at that moment, whether a fresh or a shared validator.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.OfflineSnagIssueNcrStatusUpdateActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(
      OfflineSnagIssueNcrStatusUpdateActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
