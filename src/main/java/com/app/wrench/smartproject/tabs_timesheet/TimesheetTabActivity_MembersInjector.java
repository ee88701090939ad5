/*
 * Sets the nucleusApi field of a TimesheetTabActivity. Each injectMembers call takes a
 * NucleusInterfaceNew from the stored provider and assigns it straight to the field, which
 * therefore must be visible within this package.
 */
package com.app.wrench.smartproject.tabs_timesheet;

import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetTabActivity_MembersInjector implements MembersInjector<TimesheetTabActivity> {
  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  public TimesheetTabActivity_MembersInjector(Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.nucleusApiProvider = nucleusApiProvider;
  }

  public static MembersInjector<TimesheetTabActivity> create(
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new TimesheetTabActivity_MembersInjector(nucleusApiProvider);
  }

  @Override
  public void injectMembers(TimesheetTabActivity instance) {
    // The provider is asked on every call. Whether the same instance comes back depends on how
    // that binding is scoped elsewhere.
    injectNucleusApi(instance, nucleusApiProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity.nucleusApi")
  public static void injectNucleusApi(TimesheetTabActivity instance,
      NucleusInterfaceNew nucleusApi) {
    // Plain field assignment with no null check, so whatever the provider returned is stored as
    // is.
    instance.nucleusApi = nucleusApi;
  }
}
