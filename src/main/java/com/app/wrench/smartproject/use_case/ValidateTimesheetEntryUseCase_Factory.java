/*
 * Dagger factory for ValidateTimesheetEntryUseCase, which takes no dependencies; the factory
 * itself is one shared instance, yet each get() still returns a new use-case object.
 */
package com.app.wrench.smartproject.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateTimesheetEntryUseCase_Factory implements Factory<ValidateTimesheetEntryUseCase> {
  @Override
  public ValidateTimesheetEntryUseCase get() {
    return newInstance();
  }

  public static ValidateTimesheetEntryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateTimesheetEntryUseCase newInstance() {
    return new ValidateTimesheetEntryUseCase();
  }

  // Holder-class idiom: INSTANCE is created on first access to this class, and JVM class
  // initialization builds it only once.
  private static final class InstanceHolder {
    private static final ValidateTimesheetEntryUseCase_Factory INSTANCE = new ValidateTimesheetEntryUseCase_Factory();
  }
}
