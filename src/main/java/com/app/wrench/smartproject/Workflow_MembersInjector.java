/*
 * Sets the Workflow instance's statusUpdateValidator field when dependency injection runs.
 * injectMembers gets a validator from the provider on each call and passes it to the static
 * injectStatusUpdateValidator, which assigns the field. create is the factory that builds this
 * injector around a given provider.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Workflow_MembersInjector implements MembersInjector<Workflow> {
  private final Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider;

  public Workflow_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    this.statusUpdateValidatorProvider = statusUpdateValidatorProvider;
  }

  public static MembersInjector<Workflow> create(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    return new Workflow_MembersInjector(statusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(Workflow instance) {
    injectStatusUpdateValidator(instance, statusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Workflow.statusUpdateValidator")
  public static void injectStatusUpdateValidator(Workflow instance,
      DefectNcrStatusUpdateValidator statusUpdateValidator) {
    // Assigns the field directly, so Workflow's statusUpdateValidator cannot be private and must
    // be reachable from this package.
    instance.statusUpdateValidator = statusUpdateValidator;
  }
}
