/*
 * Fills TaskList's validateTimesheetEntryUseCase field from a Provider. create wraps the provider,
 * and injectMembers fetches an instance through get() and hands it to the static helper, which
 * assigns the field directly.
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
public final class TaskList_MembersInjector implements MembersInjector<TaskList> {
  private final Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider;

  public TaskList_MembersInjector(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    this.validateTimesheetEntryUseCaseProvider = validateTimesheetEntryUseCaseProvider;
  }

  public static MembersInjector<TaskList> create(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    return new TaskList_MembersInjector(validateTimesheetEntryUseCaseProvider);
  }

  @Override
  public void injectMembers(TaskList instance) {
    // Each injection calls get() again, so whether two TaskList instances share one use case
    // depends on how the provider is scoped.
    injectValidateTimesheetEntryUseCase(instance, validateTimesheetEntryUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.TaskList.validateTimesheetEntryUseCase")
  public static void injectValidateTimesheetEntryUseCase(TaskList instance,
      ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase) {
    // A direct field write, so the field cannot be private in TaskList. The annotation records
    // which field this targets.
    instance.validateTimesheetEntryUseCase = validateTimesheetEntryUseCase;
  }
}
