/*
 * Writes HomePage's two validator fields from two separate providers of
 * DefectNcrStatusUpdateValidator. create or the constructor stores the providers. injectMembers
 * draws one instance from each and assigns it through the static inject methods, which can also be
 * called on their own.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomePage_MembersInjector implements MembersInjector<HomePage> {
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  /**
   * This provider has the same type as the one above but is kept separate, so each field gets
   * whatever its own provider returns; whether both fields receive one shared instance depends on
   * that binding's scope.
   */
  private final Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider;

  public HomePage_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider,
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
    this.statusUpdateValidatorProvider = statusUpdateValidatorProvider;
  }

  public static MembersInjector<HomePage> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider,
      Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider) {
    return new HomePage_MembersInjector(defectNcrStatusUpdateValidatorProvider, statusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(HomePage instance) {
    // get() is called again on every injection, so each injected HomePage asks both providers
    // anew.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
    injectStatusUpdateValidator(instance, statusUpdateValidatorProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.HomePage.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(HomePage instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    // The field is assigned directly, so it cannot be private to HomePage.
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.HomePage.statusUpdateValidator")
  public static void injectStatusUpdateValidator(HomePage instance,
      DefectNcrStatusUpdateValidator statusUpdateValidator) {
    instance.statusUpdateValidator = statusUpdateValidator;
  }
}
