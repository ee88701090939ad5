/*
 * Creates TimesheetCommonViewModel, which takes no constructor arguments. Because it needs no
 * dependencies, the factory keeps no providers, and create hands out one shared instance.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimesheetCommonViewModel_Factory implements Factory<TimesheetCommonViewModel> {
  @Override
  public TimesheetCommonViewModel get() {
    // Every get call builds a new view model; only the factory object itself is shared.
    return newInstance();
  }

  public static TimesheetCommonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimesheetCommonViewModel newInstance() {
    return new TimesheetCommonViewModel();
  }

  private static final class InstanceHolder {
    private static final TimesheetCommonViewModel_Factory INSTANCE = new TimesheetCommonViewModel_Factory();
  }
}
