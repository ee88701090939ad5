/*
 * Dagger members injector that sets the defectNcrStatusUpdateValidator field of
 * SendNotificationToMultipleAactivity. injectMembers takes a value from the provider on each call
 * and hands it to the static setter. The setter writes the field directly, so the field cannot be
 * private and must stay reachable from this package.
 */
package com.app.wrench.smartproject.multipleNotificationOption;

import com.app.wrench.smartproject.DefectNcrStatusUpdateValidator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SendNotificationToMultipleAactivity_MembersInjector implements MembersInjector<SendNotificationToMultipleAactivity> {
  private final Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider;

  public SendNotificationToMultipleAactivity_MembersInjector(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    this.defectNcrStatusUpdateValidatorProvider = defectNcrStatusUpdateValidatorProvider;
  }

  public static MembersInjector<SendNotificationToMultipleAactivity> create(
      Provider<DefectNcrStatusUpdateValidator> defectNcrStatusUpdateValidatorProvider) {
    return new SendNotificationToMultipleAactivity_MembersInjector(defectNcrStatusUpdateValidatorProvider);
  }

  @Override
  public void injectMembers(SendNotificationToMultipleAactivity instance) {
    // The provider decides whether repeated injections share one validator or get a new one each
    // time.
    injectDefectNcrStatusUpdateValidator(instance, defectNcrStatusUpdateValidatorProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this method writes.
   */
  @InjectedFieldSignature("com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity.defectNcrStatusUpdateValidator")
  public static void injectDefectNcrStatusUpdateValidator(
      SendNotificationToMultipleAactivity instance,
      DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
    instance.defectNcrStatusUpdateValidator = defectNcrStatusUpdateValidator;
  }
}
