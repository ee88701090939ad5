/*
 * Fills SnagStatusActivity's statusUpdateValidator field from a Provider of
 * DefectNcrStatusUpdateValidator. injectMembers asks the provider for an instance on each call and
 * hands it to the static injectStatusUpdateValidator, which assigns the field directly. That field
 * must therefore be visible from this package.
 */
package com.app.wrench.smartproject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SnagStatusActivity_MembersInjector implements MembersInjector<SnagStatusActivity> {
    private final Provider<DefectNcrStatusUpdateValidator> statusUpdateValidatorProvider;

    public SnagStatusActivity_MembersInjector(Provider<DefectNcrStatusUpdateValidator> provider) {
        this.statusUpdateValidatorProvider = provider;
    }

    public static MembersInjector<SnagStatusActivity> create(Provider<DefectNcrStatusUpdateValidator> provider) {
        return new SnagStatusActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SnagStatusActivity snagStatusActivity) {
        // Whether get() returns a shared or a new instance depends on how the validator is bound.
        injectStatusUpdateValidator(snagStatusActivity, this.statusUpdateValidatorProvider.get());
    }

    @InjectedFieldSignature("com.app.wrench.smartproject.SnagStatusActivity.statusUpdateValidator")
    public static void injectStatusUpdateValidator(SnagStatusActivity snagStatusActivity, DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator) {
        snagStatusActivity.statusUpdateValidator = defectNcrStatusUpdateValidator;
    }
}
