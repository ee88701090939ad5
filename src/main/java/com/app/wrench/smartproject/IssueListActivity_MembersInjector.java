/*
 * Injects an IssueListActivity: it holds a Provider of DefectNcrStatusUpdateValidator and, when
 * injectMembers runs, takes one instance from it and assigns it to the activity's
 * defectNcrStatusUpdateValidator field.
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
public final class IssueListActivity_MembersInjector implements MembersInjector<IssueListActivity> {
  // get() is called once per injectMembers call; whether it returns a new or shared validator
  // depends on how that type is bound.
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public IssueListActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<IssueListActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new IssueListActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(IssueListActivity instance) {
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  // Static so the field assignment can be made without an injector instance; it writes the field
  // directly, so that field cannot be private.
  @InjectedFieldSignature("com.app.wrench.smartproject.IssueListActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(IssueListActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
