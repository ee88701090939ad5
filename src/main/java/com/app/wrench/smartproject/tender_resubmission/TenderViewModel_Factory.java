/*
 * Supplies TenderViewModel instances to Dagger: get() asks the held provider for a
 * NucleusInterfaceNew and hands it to newInstance, which calls the constructor, so each get() call
 * yields a new view model.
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
    "rawtypes"
})
public final class TenderViewModel_Factory implements Factory<TenderViewModel> {
  // Read lazily: nothing is fetched from this provider until get() runs.
  private final Provider<NucleusInterfaceNew> apiProvider;

  public TenderViewModel_Factory(Provider<NucleusInterfaceNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TenderViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TenderViewModel_Factory create(Provider<NucleusInterfaceNew> apiProvider) {
    return new TenderViewModel_Factory(apiProvider);
  }

  public static TenderViewModel newInstance(NucleusInterfaceNew api) {
    return new TenderViewModel(api);
  }
}
