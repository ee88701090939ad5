/*
 * Builds a TimeLogViewModel from two API interfaces. create takes a provider for each interface
 * and wraps both in a new factory. Each get call asks both providers for a value and passes the
 * two values to the view model's constructor through newInstance. Callers that already hold both
 * interfaces can call newInstance directly.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments;

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew;
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeLogViewModel_Factory implements Factory<TimeLogViewModel> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  public TimeLogViewModel_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  @Override
  public TimeLogViewModel get() {
    // Both providers are queried on every call, api first and then nucleus, so the scoping of
    // those bindings decides whether view models share the same interface objects.
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public static TimeLogViewModel_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new TimeLogViewModel_Factory(apiProvider, nucleusApiProvider);
  }

  public static TimeLogViewModel newInstance(ApiInterfaceNew apiInterface,
      NucleusInterfaceNew nucleusApiInterface) {
    return new TimeLogViewModel(apiInterface, nucleusApiInterface);
  }
}
