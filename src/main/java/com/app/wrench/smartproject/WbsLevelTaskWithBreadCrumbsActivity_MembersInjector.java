/*
 * Fills the validateTimesheetEntryUseCase field of WbsLevelTaskWithBreadCrumbsActivity from a
 * Provider passed to the constructor or to create. injectMembers asks the provider for an instance
 * on each call and hands it to the static setter. The setter assigns the field directly, so that
 * field cannot be private.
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
public final class WbsLevelTaskWithBreadCrumbsActivity_MembersInjector implements
    MembersInjector<WbsLevelTaskWithBreadCrumbsActivity> {
  private final Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider;

  public WbsLevelTaskWithBreadCrumbsActivity_MembersInjector(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    this.validateTimesheetEntryUseCaseProvider = validateTimesheetEntryUseCaseProvider;
  }

  public static MembersInjector<WbsLevelTaskWithBreadCrumbsActivity> create(
      Provider<ValidateTimesheetEntryUseCase> validateTimesheetEntryUseCaseProvider) {
    return new WbsLevelTaskWithBreadCrumbsActivity_MembersInjector(validateTimesheetEntryUseCaseProvider);
  }

  @Override
  public void injectMembers(WbsLevelTaskWithBreadCrumbsActivity instance) {
    // get() is called once per injection, so whether two activities share one use case depends on
    // the scope of the provider.
    injectValidateTimesheetEntryUseCase(instance, validateTimesheetEntryUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.WbsLevelTaskWithBreadCrumbsActivity.validateTimesheetEntryUseCase")
  public static void injectValidateTimesheetEntryUseCase(
      WbsLevelTaskWithBreadCrumbsActivity instance,
      ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase) {
    // Plain assignment: whatever value is passed, null included, replaces the activity's current
    // field value.
    instance.validateTimesheetEntryUseCase = validateTimesheetEntryUseCase;
  }
}
