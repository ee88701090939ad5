/*
 * Creates DynamicFormViewModel instances for Dagger. On each get it pulls an ApiInterfaceNew and a
 * NucleusInterfaceNew from their providers and passes them to the constructor in that order. The
 * factory stores only the two providers, so it keeps no view model between calls.
 */
package com.app.wrench.smartproject.dynamicForm;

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
    "rawtypes"
})
public final class DynamicFormViewModel_Factory implements Factory<DynamicFormViewModel> {
  private final Provider<ApiInterfaceNew> apiProvider;

  private final Provider<NucleusInterfaceNew> nucleusApiProvider;

  public DynamicFormViewModel_Factory(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    this.apiProvider = apiProvider;
    this.nucleusApiProvider = nucleusApiProvider;
  }

  @Override
  public DynamicFormViewModel get() {
    // Both providers are asked on every call, and each call builds a new view model; any reuse is
    // left to the code that holds the result.
    return newInstance(apiProvider.get(), nucleusApiProvider.get());
  }

  public static DynamicFormViewModel_Factory create(Provider<ApiInterfaceNew> apiProvider,
      Provider<NucleusInterfaceNew> nucleusApiProvider) {
    return new DynamicFormViewModel_Factory(apiProvider, nucleusApiProvider);
  }

  // Used when both dependencies are already available, skipping the providers; the argument order
  // must match the view model's constructor.
  public static DynamicFormViewModel newInstance(ApiInterfaceNew api,
      NucleusInterfaceNew nucleusApi) {
    return new DynamicFormViewModel(api, nucleusApi);
  }
}
