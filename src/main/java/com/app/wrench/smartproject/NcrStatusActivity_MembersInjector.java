/*
 * Fills NcrStatusActivity's statusUpdateValidator field from a Provider. injectMembers takes one
 * validator from the provider for each activity instance and passes it to the static setter, which
 * assigns the field directly.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NcrStatusActivity_MembersInjector implements MembersInjector<NcrStatusActivity> {
  private final Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider;

  public NcrStatusActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    this.statusUpdateValidatorProvider = statusUpdateValidatorProvider;
  }

  public static MembersInjector<NcrStatusActivity> create(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    return new NcrStatusActivity_MembersInjector(statusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(NcrStatusActivity instance) {
    // A fresh get() runs on every injection, so the binding's scope decides whether the instance
    // is shared.
    injectStatusUpdateValidator(instance, statusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.NcrStatusActivity.statusUpdateValidator")
  public static void injectStatusUpdateValidator(NcrStatusActivity instance,
      DefectNcrStatusUpdateValidator statusUpdateValidator) {
    instance.statusUpdateValidator = statusUpdateValidator;
  }
}
