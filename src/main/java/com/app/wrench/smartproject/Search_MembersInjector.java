/*
 * Sets the injected timesheet use case on the Search activity. injectMembers asks the provider for
 * an instance on every call and assigns it through the static helper. The helper writes the field
 * directly from another class, so that field cannot be private. The constructor and create only
 * capture the provider.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Search_MembersInjector implements MembersInjector<Search> {
  private final Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider;

  public Search_MembersInjector(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    this.validateTimesheetEntryUseCaseProvider = validateTimesheetEntryUseCaseProvider;
  }

  public static MembersInjector<Search> create(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    return new Search_MembersInjector(validateTimesheetEntryUseCaseProvider);
  }

  @Override
  public void injectMembers(Search instance) {
    // Each injection calls get() anew; whether that returns a new or a shared instance depends on
    // how the use case is bound.
    injectValidateTimesheetEntryUseCase(instance, validateTimesheetEntryUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Search.validateTimesheetEntryUseCase")
  public static void injectValidateTimesheetEntryUseCase(Search instance,
      ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase) {
    instance.validateTimesheetEntryUseCase = validateTimesheetEntryUseCase;
  }
}
