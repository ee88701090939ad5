/*
 * Dagger members injector for DocumentList that sets its single injected field,
 * validateTimesheetEntryUseCase. The provider is stored at construction, and each injectMembers
 * call asks it for a value and hands that value to the static setter. Because the setter assigns
 * the field directly from this package, the field cannot be private.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentList_MembersInjector implements MembersInjector<DocumentList> {
  private final Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider;

  public DocumentList_MembersInjector(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    this.validateTimesheetEntryUseCaseProvider = validateTimesheetEntryUseCaseProvider;
  }

  public static MembersInjector<DocumentList> create(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    return new DocumentList_MembersInjector(validateTimesheetEntryUseCaseProvider);
  }

  @Override
  public void injectMembers(DocumentList instance) {
    // Calls provider.get() once per injection, so whether two activities share a use case instance
    // depends on the provider's scope.
    injectValidateTimesheetEntryUseCase(instance, validateTimesheetEntryUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.DocumentList.validateTimesheetEntryUseCase")
  public static void injectValidateTimesheetEntryUseCase(DocumentList instance,
      ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase) {
    instance.validateTimesheetEntryUseCase = validateTimesheetEntryUseCase;
  }
}
