/*
 * Fills SnagListActivity's defectNcrStatusUpdateValidator field. Each injectMembers call asks the
 * held Provider for a value and writes it into the activity through the static helper.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SnagListActivity_MembersInjector implements MembersInjector<SnagListActivity> {
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public SnagListActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<SnagListActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new SnagListActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(SnagListActivity instance) {
    // The provider is asked again on every call, so whether activities share one validator depends
    // on how that binding is scoped.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.SnagListActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(SnagListActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    // A plain field write, so the field cannot be private; it must be visible within this package.
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
