/*
 * Dagger members injector that fills the commitmentFetcher field of an
 * EditSnagTab1DynamicFragment. create wraps the given provider. injectMembers takes one
 * CommitmentFetcher from it per call and hands it to the static injectCommitmentFetcher, which
 * writes the field directly. That field must therefore be reachable from this package.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import com.app.wrench.smartproject.use_case.CommitmentFetcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditSnagTab1DynamicFragment_MembersInjector implements MembersInjector<EditSnagTab1DynamicFragment> {
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  public EditSnagTab1DynamicFragment_MembersInjector(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
  }

  public static MembersInjector<EditSnagTab1DynamicFragment> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    return new EditSnagTab1DynamicFragment_MembersInjector(commitmentFetcherProvider);
  }

  @Override
  public void injectMembers(EditSnagTab1DynamicFragment instance) {
    // Calling get each time leaves it to the provider's binding whether every fragment receives
    // the same fetcher or a new one.
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagTab1DynamicFragment.commitmentFetcher")
  public static void injectCommitmentFetcher(EditSnagTab1DynamicFragment instance,
      CommitmentFetcher commitmentFetcher) {
    instance.commitmentFetcher = commitmentFetcher;
  }
}
