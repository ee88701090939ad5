/*
 * Dagger members injector that fills the commitmentFetcher field of a
 * CreateIssueTab1DynamicFragment. The create method wraps a provider, and injectMembers takes one
 * value from it and passes it to the static field setter.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateIssueTab1DynamicFragment_MembersInjector implements MembersInjector<CreateIssueTab1DynamicFragment> {
  // A provider is kept instead of a single instance, so each injectMembers call asks it again;
  // whether that returns a new or a shared fetcher depends on the binding's scope.
  private final Provider<CommitmentFetcher> commitmentFetcherProvider;

  public CreateIssueTab1DynamicFragment_MembersInjector(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    this.commitmentFetcherProvider = commitmentFetcherProvider;
  }

  public static MembersInjector<CreateIssueTab1DynamicFragment> create(
      Provider<CommitmentFetcher> commitmentFetcherProvider) {
    return new CreateIssueTab1DynamicFragment_MembersInjector(commitmentFetcherProvider);
  }

  @Override
  public void injectMembers(CreateIssueTab1DynamicFragment instance) {
    injectCommitmentFetcher(instance, commitmentFetcherProvider.get());
  }

  @InjectedFieldSignature("com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.commitmentFetcher")
  public static void injectCommitmentFetcher(CreateIssueTab1DynamicFragment instance,
      CommitmentFetcher commitmentFetcher) {
    // This is a direct field write, so the field must not be private. It runs after the fragment
    // is constructed, so the fetcher is not yet set inside the fragment's constructor.
    instance.commitmentFetcher = commitmentFetcher;
  }
}
