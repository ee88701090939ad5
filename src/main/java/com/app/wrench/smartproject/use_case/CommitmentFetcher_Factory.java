/*
 * Dagger factory for CommitmentFetcher: it holds a Provider of the API interface and builds a new
 * CommitmentFetcher on each get(), asking the provider for the API every time, so no instance is
 * cached here.
 */
package com.app.wrench.smartproject.use_case;

import com.app.wrench.smartproject.interfaces.NucleusApiInterface;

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
public final class CommitmentFetcher_Factory implements Factory<CommitmentFetcher> {
  private final Provider<NucleusApiInterface> apiProvider;

  public CommitmentFetcher_Factory(Provider<NucleusApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommitmentFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static CommitmentFetcher_Factory create(Provider<NucleusApiInterface> apiProvider) {
    return new CommitmentFetcher_Factory(apiProvider);
  }

  // Calls the package-private constructor directly, which works because this factory is in the
  // same package.
  public static CommitmentFetcher newInstance(NucleusApiInterface api) {
    return new CommitmentFetcher(api);
  }
}
