/*
 * Builds TenderDetailsViewModel from a single NucleusInterfaceNew. create wraps the given provider
 * in a new factory. Each get call asks the provider for an interface and builds the view model
 * through newInstance. Callers that already hold an interface can call newInstance directly.
 */
package com.app.wrench.smartproject.tender_resubmission;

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
public final class TenderDetailsViewModel_Factory implements Factory<TenderDetailsViewModel> {
  private final Provider<NucleusInterfaceNew> apiProvider;

  public TenderDetailsViewModel_Factory(Provider<NucleusInterfaceNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TenderDetailsViewModel get() {
    // The provider is queried on every call, so the binding's scoping decides whether successive
    // view models share one interface object.
    return newInstance(apiProvider.get());
  }

  public static TenderDetailsViewModel_Factory create(
      Provider<NucleusInterfaceNew> apiProvider) {
    return new TenderDetailsViewModel_Factory(apiProvider);
  }

  public static TenderDetailsViewModel newInstance(NucleusInterfaceNew nucleusApiInterface) {
    return new TenderDetailsViewModel(nucleusApiInterface);
  }
}
