/*
 * Dagger members injector that fills the defectNcrStatusUpdateValidator field of a
 * DefectItemCloseActivity from a provider. create wraps the provider, and injectMembers asks the
 * provider for a value and hands it to the static setter. That setter writes the field directly
 * from another class, so the field must stay at least package-visible.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

import com.app.wrench.smartproject.DefectNcrStatusUpdateValidator;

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
public final class DefectItemCloseActivity_MembersInjector implements MembersInjector<DefectItemCloseActivity> {
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public DefectItemCloseActivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<DefectItemCloseActivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new DefectItemCloseActivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(DefectItemCloseActivity instance) {
    // Calls get on every injection, so whether each activity gets a new validator or a shared one
    // depends on how the provider's binding is scoped.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  // Static, so it can set the field without an injector instance.
  @InjectedFieldSignature("com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(DefectItemCloseActivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
