/*
 * Injects an IssueStatusActivity by taking one DefectNcrStatusUpdateValidator from the held
 * Provider in injectMembers and assigning it to the activity's statusUpdateValidator field.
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
    "KotlinInternalInJava",
    "cast"
})
public final class IssueStatusActivity_MembersInjector implements MembersInjector<IssueStatusActivity> {
  // Queried once per injectMembers call; the binding's scope decides whether instances are shared.
  private final Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider;

  public IssueStatusActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    this.statusUpdateValidatorProvider = statusUpdateValidatorProvider;
  }

  public static MembersInjector<IssueStatusActivity> create(
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    return new IssueStatusActivity_MembersInjector(statusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(IssueStatusActivity instance) {
    injectStatusUpdateValidator(instance, statusUpdateValidatorProvider.get());
  }

  // Writes the field directly, so statusUpdateValidator in the activity cannot be private.
  @InjectedFieldSignature("com.app.wrench.smartproject.IssueStatusActivity.statusUpdateValidator")
  public static void injectStatusUpdateValidator(IssueStatusActivity instance,
      DefectNcrStatusUpdateValidator statusUpdateValidator) {
    instance.statusUpdateValidator = statusUpdateValidator;
  }
}
